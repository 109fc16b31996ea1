/*
 * Robolectric tests of the launcher: the ad, the stored run counter that drives the rate and
 * more-apps dialogs, the reminder alarm, the settings screen, the storage permission request and
 * the two-page tutorial pager. launch seeds the run counter before starting the activity, so each
 * test picks which launch it simulates. Storage permission is granted before every test unless the
 * test denies it. The static idle helper drains the main looper and is also used by the other test
 * classes.
 */
package com.garranix.birthday.pipframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garranix.birthday.pipframes.stickers.StickerGridFragment;
import com.garranix.birthday.pipframes.utils.GarranixAlarmReceiver;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    /**
     * The test application and its default shared preferences, the same store the launcher reads
     * the run counter and flags from.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);

    @Before
    public void grantStorage() {
        // Granted up front so the launcher's own permission check passes; the permission test
        // denies it again.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // ImageLoader is a singleton; destroying it stops one launch's loader setup from carrying
        // into the next test.
        ImageLoader.getInstance().destroy();
    }

    static void idle() {
        // Runs every task queued on the main looper now, so posted work such as dialogs and
        // fragment commits is finished before assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the launcher as if it had been started launchesBefore times already. */
    private GarranixLauncherActivity launch(int launchesBefore) {
        // commit writes synchronously, so the seeded count is in place before the activity starts
        // and reads it.
        preferences.edit().putInt("appRunCounter", launchesBefore).commit();
        GarranixLauncherActivity launcher = Robolectric.setupActivity(GarranixLauncherActivity.class);
        idle();
        return launcher;
    }

    private static AlertDialog latestDialog() {
        // Null when no dialog has been shown in the current test.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static AlertDialog clickDialogButton(int which) {
        AlertDialog dialog = latestDialog();
        // which is an AlertDialog button constant such as BUTTON_POSITIVE. The looper is drained
        // afterwards so that work the click posts has run.
        dialog.getButton(which).performClick();
        idle();
        return dialog;
    }

    @Test
    public void opensWithTheAdLoaded() {
        GarranixLauncherActivity launcher = launch(0);
        // The ad view is read as a TextView whose text must be Ad.
        assertEquals("Ad", ((TextView) launcher.findViewById(R.id.adView)).getText().toString());
        // A launch with 0 earlier runs stores 1, so each launch adds one to the counter.
        assertEquals(1, preferences.getInt("appRunCounter", 0));
        // The first launch shows no dialog at all.
        assertNull(latestDialog());
    }

    @Test
    public void rateDialogOnThirdLaunchUntilLoveIt() {
        // Two earlier runs make this the third launch, which shows the rate dialog with Later,
        // Needs Work and a positive button.
        GarranixLauncherActivity launcher = launch(2);
        AlertDialog rate = latestDialog();
        assertEquals("Later", rate.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        assertEquals("Needs Work", rate.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        // The positive button sets onRateClicked and opens the app's store page.
        clickDialogButton(AlertDialog.BUTTON_POSITIVE);
        assertTrue(preferences.getBoolean("onRateClicked", false));
        assertEquals("market://details?id=com.garranix.birthday.pipframes",
                shadowOf(launcher).getNextStartedActivity().getDataString());
        // Once onRateClicked is set, a later launch shows no new dialog, so the latest dialog is
        // still the rating one.
        launch(5);
        assertSame(rate, latestDialog());
    }

    @Test
    public void needsWorkOpensAnEmailChooser() {
        GarranixLauncherActivity launcher = launch(2);
        // The neutral button is Needs Work.
        clickDialogButton(AlertDialog.BUTTON_NEUTRAL);
        Intent chooser = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps an email intent of type message/rfc822.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", email.getType());
        // Asking for feedback does not count as rating, so onRateClicked stays unset.
        assertFalse(preferences.getBoolean("onRateClicked", false));
    }

    @Test
    public void moreAppsDialogOnFourthLaunchAndAfterRating() {
        // Three earlier runs make this the fourth launch, which shows the more-apps dialog;
        // tapping its positive button opens the more-apps link.
        GarranixLauncherActivity launcher = launch(3);
        AlertDialog moreApps = clickDialogButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Let's Try", moreApps.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("http://links.example/more-apps", shadowOf(launcher).getNextStartedActivity().getDataString());

        // After rating, launch twelve shows the more-apps dialog again as a new dialog instance.
        preferences.edit().putBoolean("onRateClicked", true).commit();
        launch(11);
        AlertDialog twelfth = latestDialog();
        assertNotSame(moreApps, twelfth);
        assertEquals("Let's Try", twelfth.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void firstLaunchSchedulesTheReminderThatPostsANotification() {
        // Only the first launch schedules the reminder and sets the alarmset flag.
        launch(0);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertTrue(preferences.getBoolean("alarmset", false));
        // The alarm repeats every three days and first fires at 21:05 local time.
        assertEquals(AlarmManager.INTERVAL_DAY * 3, alarm.getIntervalMs());
        Calendar trigger = Calendar.getInstance();
        trigger.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(21, trigger.get(Calendar.HOUR_OF_DAY));
        assertEquals(5, trigger.get(Calendar.MINUTE));

        // The alarm's pending intent targets the receiver; sending it by hand runs the receiver
        // just as the alarm would.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(GarranixAlarmReceiver.class.getName(), fired.getComponent().getClassName());
        app.sendBroadcast(fired);
        idle();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The receiver posted exactly the reminder, titled with the app name, whose tap opens the
        // launcher.
        Notification reminder = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.app_name), shadowOf(reminder).getContentTitle().toString());
        assertEquals(GarranixLauncherActivity.class.getName(),
                shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());

        // The record is cleared and the app launched again: the stored alarmset flag stops a
        // second schedule.
        alarms.getScheduledAlarms().clear();
        launch(1);
        assertNull(alarms.getNextScheduledAlarm());
    }

    @Test
    public void settingsButtonOpensTheSettingsWhoseRowsOpenTheirLinks() {
        GarranixLauncherActivity launcher = launch(0);
        launcher.findViewById(R.id.settingBtn).performClick();
        // The settings button starts the settings activity.
        Intent settingsIntent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(EmojiFacebookSettingActivity.class.getName(), settingsIntent.getComponent().getClassName());

        // The settings activity is built from the very intent the button started, then fully set
        // up.
        EmojiFacebookSettingActivity settings = Robolectric.buildActivity(EmojiFacebookSettingActivity.class,
                settingsIntent).setup().get();
        // The row at position 2 of the preference screen carries the pro-version link.
        settings.getPreferenceScreen().onItemClick(null, null, 2, 2);
        assertEquals("http://links.example/pro-version", shadowOf(settings).getNextStartedActivity().getDataString());
    }

    @Test
    public void storagePermissionIsRequestedAndADenialShowsTheToast() {
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GarranixLauncherActivity launcher = launch(0);
        ShadowActivity.PermissionsRequest request = shadowOf(launcher).getLastRequestedPermission();
        // Request code 1 for two permissions; the test passes the same code back to the result
        // callback.
        assertEquals(1, request.requestCode);
        String[] permissions = request.requestedPermissions;
        assertEquals(2, permissions.length);

        // A grant shows no toast; a denial shows the permission-not-granted message.
        launcher.onRequestPermissionsResult(1, permissions, new int[] { PackageManager.PERMISSION_GRANTED });
        assertEquals(0, ShadowToast.shownToastCount());
        launcher.onRequestPermissionsResult(1, permissions, new int[] { PackageManager.PERMISSION_DENIED });
        assertEquals(app.getString(R.string.permission_not_granted_msg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pagerArrowsAndDotsMoveBetweenTheTwoPages() {
        GarranixLauncherActivity launcher = launch(0);
        ViewPager pager = (ViewPager) launcher.findViewById(R.id.viewPager);
        ViewGroup arrows = (ViewGroup) launcher.findViewById(R.id.viewPagerArrowIndicator);
        ViewGroup dots = (ViewGroup) launcher.findViewById(R.id.activity_tutorial_indicator);
        assertEquals(2, pager.getAdapter().getCount());
        // The pager is sized to the height of img_1's bitmap.
        assertEquals(((BitmapDrawable) launcher.getResources().getDrawable(R.drawable.img_1)).getBitmap().getHeight(),
                pager.getLayoutParams().height);
        // On page 0 the left arrow is hidden and the first dot is selected.
        assertFalse(arrows.getChildAt(0).isShown());
        assertTrue(dots.getChildAt(0).isSelected());

        // Child 1 is the right arrow; a click steps to page 1, which hides the right arrow, shows
        // the left one and moves the selection to the second dot.
        arrows.getChildAt(1).performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(arrows.getChildAt(0).isShown());
        assertFalse(arrows.getChildAt(1).isShown());
        assertTrue(dots.getChildAt(1).isSelected());
        assertFalse(dots.getChildAt(0).isSelected());

        // The left arrow steps back to page 0.
        arrows.getChildAt(0).performClick();
        idle();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void firstPagePicksAStickerAndShowsIt() {
        GarranixLauncherActivity launcher = launch(0);
        ViewPager pager = (ViewPager) launcher.findViewById(R.id.viewPager);
        // Child 0 of the pager is the first page, whose image starts as img_1.
        ImageView page = (ImageView) pager.getChildAt(0).findViewById(R.id.image);
        assertEquals(R.drawable.img_1, shadowOf(page.getDrawable()).getCreatedFromResId());

        pager.getChildAt(0).performClick();
        // Tapping the page asks the sticker chooser for a result.
        Intent pick = shadowOf(launcher).getNextStartedActivityForResult().intent;
        assertEquals(GarranixChooseStickerActivity.class.getName(), pick.getComponent().getClassName());
        // Feeds back a gift7 result as the chooser would, and the page then shows gift7.
        shadowOf(launcher).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra(StickerGridFragment.EXTRA_STICKER, R.drawable.gift7));
        assertEquals(R.drawable.gift7, shadowOf(page.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void secondPageOpensTheGallery() {
        GarranixLauncherActivity launcher = launch(0);
        ((ViewPager) launcher.findViewById(R.id.viewPager)).getChildAt(1).performClick();
        // The second page starts the gallery with a plain start, not a request for a result.
        assertEquals(GarranixPipCameraGallery.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }
}
