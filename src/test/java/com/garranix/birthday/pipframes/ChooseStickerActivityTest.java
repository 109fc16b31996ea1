/*
 * Robolectric tests of the sticker chooser: the category it opens on, the drawer of five
 * categories, the home toggle and the settings item in the action bar, and the result returned
 * when a sticker is tapped. Each test starts a fresh chooser and drains the main looper, so
 * fragment transactions have committed before the grid is read.
 */
package com.garranix.birthday.pipframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garranix.birthday.pipframes.stickers.StickerGridFragment;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ChooseStickerActivityTest {
    private GarranixChooseStickerActivity chooser;
    private ListView drawer;

    @Before
    public void open() {
        // The setup step runs create, start and resume, so the drawer and the first grid are in
        // place before the looper is drained.
        chooser = Robolectric.setupActivity(GarranixChooseStickerActivity.class);
        LauncherActivityTest.idle();
        drawer = (ListView) chooser.findViewById(R.id.list);
    }

    @After
    public void tearDown() {
        ImageLoader.getInstance().destroy();
    }

    private GridView grid() {
        // This reads whichever fragment currently fills frame_container, so after a category
        // switch it returns the new grid.
        return (GridView) chooser.getFragmentManager().findFragmentById(R.id.frame_container).getView();
    }

    /** Draws the screen frame by frame for a second, so the drawer finishes sliding; says whether it is open. */
    private boolean drawerOpen() {
        // An off-screen canvas of the decor view's size; drawing into it frame by frame is what
        // drives the drawer's slide animation forward.
        View screen = chooser.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        // 60 frames of 16 ms give about one second of animation time, enough for the slide to
        // settle either way.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            screen.draw(canvas);
        }
        LauncherActivityTest.idle();
        return ((DrawerLayout) chooser.findViewById(R.id.drawer_layout)).isDrawerOpen(drawer);
    }

    private boolean settingsItemVisible() {
        // The menu callbacks are run by hand against a fake menu, so the visibility set in
        // onPrepareOptionsMenu can be read back.
        RoboMenu menu = new RoboMenu(chooser);
        chooser.onCreateOptionsMenu(menu);
        chooser.onPrepareOptionsMenu(menu);
        return menu.findItem(R.id.action_settings).isVisible();
    }

    @Test
    public void opensOnTheFirstCategoryWithTheDrawerOpen() {
        // The first category holds 64 stickers.
        assertEquals(64, grid().getAdapter().getCount());
        View cell = grid().getAdapter().getView(0, null, grid());
        // Cells are square, a quarter of the screen width, to match the grid's four columns.
        int quarter = chooser.getResources().getDisplayMetrics().widthPixels / 4;
        assertEquals(quarter, cell.getLayoutParams().width);
        assertEquals(quarter, cell.getLayoutParams().height);
        assertTrue(drawerOpen());
        // While the drawer is open, the settings item is hidden.
        assertFalse(settingsItemVisible());
        assertEquals(5, drawer.getAdapter().getCount());
        View row = drawer.getAdapter().getView(3, null, drawer);
        assertEquals("Gifts", ((TextView) row.findViewById(R.id.title)).getText().toString());
        // The counter text for Gifts is 117, the same number of stickers the Gifts grid shows
        // later.
        assertEquals("117", ((TextView) row.findViewById(R.id.counter)).getText().toString());
        assertEquals(R.drawable.gift1, shadowOf(((ImageView) row.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());

        // The home button toggles the drawer: closing it brings back the category title, Cakes,
        // and the settings item; a second press opens it again.
        chooser.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertFalse(drawerOpen());
        assertEquals("Cakes", chooser.getSupportActionBar().getTitle().toString());
        assertTrue(settingsItemVisible());
        chooser.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(drawerOpen());
    }

    @Test
    public void pickingACategorySwapsTheGridAndTitleAndClosesTheDrawer() {
        // Position and id are both 3, the Gifts row; a null view still reaches the item listener.
        drawer.performItemClick(null, 3, 3);
        // Draining the looper lets the fragment replacement commit before the new grid is read.
        LauncherActivityTest.idle();
        assertEquals(117, grid().getAdapter().getCount());
        assertEquals("Gifts", chooser.getSupportActionBar().getTitle().toString());
        assertFalse(drawerOpen());
    }

    @Test
    public void proItemOpensItsLink() {
        // onOptionsItemSelected returns true for the pro item, and the next started activity
        // carries the pro-version link as its data.
        assertTrue(chooser.onOptionsItemSelected(new RoboMenuItem(R.id.action_pro)));
        assertEquals("http://links.example/pro-version", shadowOf(chooser).getNextStartedActivity().getDataString());
    }

    @Test
    public void tappingAStickerReturnsItsDrawable() {
        // Position 1 is the category whose stickers are named with the balloon prefix.
        drawer.performItemClick(null, 1, 1);
        LauncherActivityTest.idle();
        // Grid position 4 maps to the 1-based name suffix 5, hence balloon5.
        grid().performItemClick(null, 4, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        assertEquals(R.drawable.balloon5,
                shadowOf(chooser).getResultIntent().getIntExtra(StickerGridFragment.EXTRA_STICKER, 0));
        // The chooser finishes itself right after setting the result.
        assertTrue(chooser.isFinishing());
    }
}
