/*
 * Robolectric tests for the filter, font and frame-gallery adapters, each built on a gallery
 * activity created for that test. The image loader is destroyed after every test, so the next
 * activity starts it afresh. awaitImage polls the main looper until the loader's asynchronous
 * result lands in the view.
 */
package com.garranix.birthday.pipframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.garranix.birthday.pipframes.adapters.FilterAdapter;
import com.garranix.birthday.pipframes.adapters.FontAdapter;
import com.garranix.birthday.pipframes.adapters.ImageGalleryAdapter;
import com.garranix.birthday.pipframes.filters.FunnyFilter;
import com.garranix.birthday.pipframes.filters.RosyFilter;
import com.garranix.birthday.pipframes.filters.TextureFilter;
import com.garranix.birthday.pipframes.utils.DisplayUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * The field initialiser runs for each test instance, so every test gets a fresh gallery
     * activity, and starting that activity is what configures the ImageLoader.
     */
    private final Activity activity = Robolectric.setupActivity(GarranixPipCameraGallery.class);

    @After
    public void tearDown() {
        // ImageLoader is a singleton; destroying it keeps one test's configuration from leaking
        // into the next.
        ImageLoader.getInstance().destroy();
    }

    /** Waits, up to 10 s, for the image loader to put a picture into view. */
    static Bitmap awaitImage(ImageView view) throws InterruptedException {
        // 200 rounds of 50 ms give the 10 s ceiling. Each round drains the main looper so that
        // display tasks posted by the loader can run.
        for (int i = 0; i < 200 && view.getDrawable() == null; i++) {
            LauncherActivityTest.idle();
            Thread.sleep(50);
        }
        // If the time runs out, the drawable is still null and getBitmap throws, which fails the
        // test.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void appStartConfiguresTheImageLoaderThatShowsImages() throws Exception {
        assertTrue(ImageLoader.getInstance().isInited());
        // The adapter is given a width of 320, the default Robolectric screen width in dp.
        ImageGalleryAdapter adapter = new ImageGalleryAdapter(activity, 320);
        // Frame thumbnails are 56 px wide; the loader's fallback, icon, is 48.
        assertEquals(56, awaitImage((ImageView) adapter.getView(0, null, null)).getWidth());
    }

    @Test
    public void filterIconsYieldTheFilterOfTheirOwnName() {
        FilterAdapter adapter = new FilterAdapter(activity);
        // 21 entries: the "none" entry plus 20 filters. Position 0 carries no filter, so
        // getItem(0) is null.
        assertEquals(21, adapter.getCount());
        ImageView first = (ImageView) adapter.getView(0, null, null).findViewById(R.id.gallery_image_preview_item);
        // getCreatedFromResId reports which drawable resource the shadowed drawable was loaded
        // from.
        assertEquals(R.drawable.none, shadowOf(first.getDrawable()).getCreatedFromResId());
        ImageView last = (ImageView) adapter.getView(20, null, null).findViewById(R.id.gallery_image_preview_item);
        assertEquals(R.drawable.funny, shadowOf(last.getDrawable()).getCreatedFromResId());
        assertNull(adapter.getItem(0));
        assertTrue(adapter.getItem(1) instanceof RosyFilter);
        // Spot checks at the first, a middle and the last filter position tie each icon index to
        // its filter type.
        assertTrue(adapter.getItem(11) instanceof TextureFilter);
        assertTrue(adapter.getItem(20) instanceof FunnyFilter);
    }

    @Test
    public void fontRowsSayHelloEachInItsOwnFont() {
        FontAdapter adapter = new FontAdapter(activity);
        // Each of the 16 rows must show Hello in a non-default typeface that is a different object
        // from the previous row's, so no two neighbouring rows share a font.
        assertEquals(16, adapter.getCount());
        Typeface previous = null;
        for (int i = 0; i < 16; i++) {
            TextView row = (TextView) adapter.getView(i, null, null);
            assertEquals("Hello", row.getText().toString());
            assertNotSame(Typeface.DEFAULT, row.getTypeface());
            assertNotSame(previous, row.getTypeface());
            previous = row.getTypeface();
        }
    }

    @Test
    public void frameThumbnailsAreSeventyDpSquaresFromAWidthOf320() {
        // Under the default configuration the width passed is 320 dp at mdpi, where 1 dp is 1 px,
        // so the 70 dp squares measure 70 px.
        ImageGalleryAdapter adapter = new ImageGalleryAdapter(activity, DisplayUtils.getScreenWidth(activity));
        // 63 frame thumbnails, so index 62 is the last one.
        assertEquals(63, adapter.getCount());
        ImageView last = (ImageView) adapter.getView(62, null, null);
        assertEquals(70, last.getLayoutParams().width);
        assertEquals(70, last.getLayoutParams().height);
    }

    /**
     * The qualifiers narrow the screen and set density 2.0, so the same adapter yields cells of a
     * different size.
     */
    @Test
    @Config(qualifiers = "w280dp-xhdpi")
    public void frameThumbnailsAreASeventhOfANarrowerScreen() {
        ImageGalleryAdapter adapter = new ImageGalleryAdapter(activity, DisplayUtils.getScreenWidth(activity));
        // 280 dp / 7 = 40 dp, 80 px at xhdpi.
        assertEquals(80, adapter.getView(0, null, null).getLayoutParams().width);
    }
}
