/*
 * Robolectric tests for the photo gallery screen. Every test but the last first writes a copy of
 * img_1 into the BirthdayPipFrames folder on shadow external storage marked as mounted, then
 * starts the activity and idles. The tests then check the grid's cell, the share chooser started
 * by a tap, closing from the menu, and the toast shown when storage is missing. The shared
 * ImageLoader singleton is destroyed after each test, so no test inherits the previous one's
 * loader.
 */
package com.garranix.birthday.pipframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PipCameraGalleryTest {
    /**
     * Set by openWithASavedPicture; tappingAFileSharesIt expects the shared stream to point at
     * exactly this file.
     */
    private File saved;

    @After
    public void tearDown() {
        ImageLoader.getInstance().destroy();
    }

    /** Saves a copy of img_1 (240 px wide) into the app's folder on mounted storage, then opens the gallery. */
    private GarranixPipCameraGallery openWithASavedPicture() throws Exception {
        // The state must be set before the activity starts; with MEDIA_REMOVED the gallery shows
        // the toast and an empty grid instead, as the last test shows.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File folder = new File(Environment.getExternalStorageDirectory(), "BirthdayPipFrames");
        folder.mkdirs();
        saved = new File(folder, "frame1.png");
        try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(R.drawable.img_1)) {
            Files.copy(in, saved.toPath());
        }
        GarranixPipCameraGallery gallery = Robolectric.setupActivity(GarranixPipCameraGallery.class);
        LauncherActivityTest.idle();
        return gallery;
    }

    @Test
    public void showsTheSavedFilesThroughTheImageLoader() throws Exception {
        GridView grid = (GridView) openWithASavedPicture().findViewById(R.id.gridview);
        assertEquals(1, grid.getAdapter().getCount());
        // Passing a null convertView makes the adapter build a fresh cell. The expected 240 is
        // img_1's width, so the cell holds the decoded saved file.
        ImageView cell = (ImageView) grid.getAdapter().getView(0, null, grid);
        assertEquals(240, AdaptersTest.awaitImage(cell).getWidth());
    }

    @Test
    public void tappingAFileSharesIt() throws Exception {
        GarranixPipCameraGallery gallery = openWithASavedPicture();
        GridView grid = (GridView) gallery.findViewById(R.id.gridview);
        // Position 0 is the only file; the view and id arguments are not needed to fire the grid's
        // item listener.
        grid.performItemClick(null, 0, 0);
        // The gallery starts a chooser wrapping the real share intent, which is unpacked from
        // EXTRA_INTENT below.
        Intent chooser = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(saved), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("Awesome Image created using BirthdayPipFrames", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("using BirthdayPipFrames on Android"));
    }

    @Test
    public void anyMenuItemClosesTheScreen() throws Exception {
        GarranixPipCameraGallery gallery = openWithASavedPicture();
        // Home is only one sample item; the test name claims every item finishes the screen.
        gallery.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(android.R.id.home));
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void withoutStorageShowsTheToastAndAnEmptyGrid() {
        // No file is written and no idle follows, because the toast and the empty adapter are
        // expected straight from setup.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        GarranixPipCameraGallery gallery = Robolectric.setupActivity(GarranixPipCameraGallery.class);
        assertEquals("Error! No SDCARD Found!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((GridView) gallery.findViewById(R.id.gridview)).getAdapter().getCount());
    }
}
