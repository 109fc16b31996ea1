/*
 * Runs the launcher screen. It starts ads, counts launches in shared preferences, and shows a rate
 * or more-apps prompt based on that count. It schedules a repeating alarm once and shows a
 * two-page pager of start fragments. The preferences field is first assigned in
 * incrementRunCounter, so showPromptDialogs must run after it, and the rate dialog's button writes
 * through that same field. Storage permissions are requested with code 1, which
 * onRequestPermissionsResult matches to show a toast when they are refused. adView is loaded in
 * onCreate and then paused, resumed and destroyed along with the activity's lifecycle.
 */
package com.garranix.birthday.pipframes;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.garranix.birthday.pipframes.stickers.ImagePickerFragment;
import com.garranix.birthday.pipframes.stickers.GalleryLaunchFragment;
import com.garranix.birthday.pipframes.customviews.CirclePageIndicator;
import com.garranix.birthday.pipframes.customviews.ViewPagerArrowIndicator;
import com.garranix.birthday.pipframes.utils.GarranixAlarmReceiver;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.Calendar;

public class GarranixLauncherActivity extends AppCompatActivity {
	private AdView adView;
	private SharedPreferences preferences;
	/**
	 * Requested together; grantResults in the callback follow this order.
	 */
	private static String[] permissions = { Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_launcher);
		overridePendingTransition(R.anim.activity_open_translate,
				R.anim.activity_close_scale);
		setupAds();
		// Must come before showPromptDialogs, which reads the preferences field this call assigns.
		incrementRunCounter();
		showPromptDialogs();
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// The flag is committed before scheduleAlarm runs, so only a launch that finds it unset
		// schedules the alarm; later launches skip it.
		boolean alarmset = preferences.getBoolean("alarmset", false);
		if (!alarmset) {
			SharedPreferences.Editor editor = preferences.edit();
			editor.putBoolean("alarmset", true);
			editor.commit();
			scheduleAlarm();
		}

		setupViewPager();

		ImageView settingBtn = (ImageView) findViewById(R.id.settingBtn);

		settingBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent settings = new Intent(GarranixLauncherActivity.this,
						EmojiFacebookSettingActivity.class);
				startActivity(settings);
			}
		});

		// Asks only when write access is missing; requestStoragePermission checks again before
		// requesting.
		if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
			requestStoragePermission(this);
	}

	private void requestStoragePermission(Activity parentActivity) {

		if (ActivityCompat.checkSelfPermission(parentActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(parentActivity, permissions, 1);
		}

	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[],
			int[] grantResults) {
		switch (requestCode) {
		case 1: {
			// If request is cancelled, the result arrays are empty.
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {

			} else {
				Toast.makeText(this, getString(R.string.permission_not_granted_msg),
						Toast.LENGTH_SHORT).show();
			}
			return;
		}
		}
	}

	private void setupViewPager() {
		ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
		CirclePageIndicator titleIndicator = (CirclePageIndicator) findViewById(R.id.activity_tutorial_indicator);

		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewPager
				.getLayoutParams();
		// The pager is made as tall as the img_1 bitmap in pixels; the cast requires that drawable
		// to be a bitmap.
		layoutParams.height = ((BitmapDrawable) getResources().getDrawable(
				R.drawable.img_1)).getBitmap().getHeight();
		viewPager.setLayoutParams(layoutParams);

		ViewPagerArrowIndicator viewPagerArrowIndicator = (ViewPagerArrowIndicator) findViewById(R.id.viewPagerArrowIndicator);
		TutorialPagerAdapter tutorialPagerAdapter = new TutorialPagerAdapter(getSupportFragmentManager());
		viewPager.setAdapter(tutorialPagerAdapter);
		viewPagerArrowIndicator.setViewPager(viewPager);
		titleIndicator.setViewPager(viewPager);
	}

	/**
	 * Serves two pages. getCount limits positions to 0 and 1, so position 0 is ImagePickerFragment
	 * and 1 is GalleryLaunchFragment.
	 */
	public class TutorialPagerAdapter extends FragmentPagerAdapter {

		public TutorialPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			if (position == 0) {
				return new ImagePickerFragment();
			} else {
				return new GalleryLaunchFragment();
			}
		}

		@Override
		public int getCount() {
			return 2;
		}
	}

	private void scheduleAlarm() {
		Intent intent = new Intent(this, GarranixAlarmReceiver.class);
		// Broadcast to GarranixAlarmReceiver with request code 0 and no flags.
		PendingIntent pendingIntent = PendingIntent
				.getBroadcast(this,
						0 /* request code */,
						intent,
						0 /* no flags */);

		// RTC_WAKEUP below uses wall-clock time and wakes the device. Inexact repeating lets the
		// system shift each delivery around the three-day interval.
		android.app.AlarmManager alarmManager = (android.app.AlarmManager) getSystemService(ALARM_SERVICE);
		Calendar calendar = Calendar.getInstance(); // use this instance
													// to schedule your
													// alarm
		calendar.setTimeInMillis(System.currentTimeMillis());
		// Only the hour and minute change; seconds and milliseconds keep their current values. At
		// 14:30:42 the first trigger is 21:05:42 on the same day; after 21:05 it is the next day.
		calendar.set(Calendar.HOUR_OF_DAY, 21); // hh (24)
		calendar.set(Calendar.MINUTE, 5); // mm
		if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
			calendar.add(Calendar.DAY_OF_MONTH, 1);
		}
		// This will repeat your alarm every 3 days
		alarmManager.setInexactRepeating(android.app.AlarmManager.RTC_WAKEUP,
				calendar.getTimeInMillis(), android.app.AlarmManager.INTERVAL_DAY * 3,
				pendingIntent);
	}

	private void incrementRunCounter() {
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// A missing key reads as 0, so the first launch stores 1.
		int runCounter = preferences.getInt("appRunCounter", 0);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt("appRunCounter", runCounter + 1);
		editor.commit();
	}

	private void showPromptDialogs() {
		int appRunCounter = preferences.getInt("appRunCounter", 0);
		// A count of 3, 6 or 9 shows the rate dialog until onRateClicked is set. A count of 4 or 8
		// shows the more-apps dialog. A count of 12 shows the rate dialog if the app is not yet
		// rated, and otherwise falls through to the more-apps dialog.
		if (appRunCounter % 3 == 0
				&& !preferences.getBoolean("onRateClicked", false)) {
			showRateDialog();
		} else if (appRunCounter % 4 == 0) {
			showMoreAppsDialog();
		}
	}

	private void setupAds() {
		// Initializing Ads
		AdsHelper.init(this);
		// Loading Ads
		adView = (AdView) findViewById(R.id.adView);
		// Builds a plain AdRequest and loads it into the layout's banner.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		StartAppSDK.init(this, getString(R.string.startapp_app_id), true);
		AppLovinSdk.initializeSdk(this);
	}

	@Override
	protected void onPause() {
		// The banner is paused before the superclass call, and onDestroy likewise releases it
		// before the superclass runs.
		if (adView != null) {
			adView.pause();
		}

		super.onPause();
		overridePendingTransition(R.anim.activity_open_scale,
				R.anim.activity_close_translate);
	}

	/** Called when returning to the activity */
	@Override
	protected void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	/** Called before the activity is destroyed */
	@Override
	protected void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Non-cancelable dialog with three choices. Only "Love it!" sets onRateClicked, which stops
	 * showPromptDialogs from offering this dialog again, and then opens the store page for this
	 * package. Any exception while the dialog is built or shown is caught, and then no dialog
	 * appears.
	 */
	private void showRateDialog() {
		try {

			AlertDialog.Builder builder = new AlertDialog.Builder(this,
					R.style.AppCompatAlertDialogStyle);

			builder.setIcon(R.drawable.icon);
			builder.setTitle(getResources().getString(R.string.app_name));
			builder.setMessage("We are constantly working to improve this app for you. \n"
					+ "If you enjoy using "
					+ getString(R.string.app_name)
					+ ", please take a moment to rate it. Thank You!")
					.setCancelable(false)
					.setNegativeButton("Later", new DialogInterface.OnClickListener() {
						public void onClick(final DialogInterface dialog, final int id) {
							dialog.cancel();
						}
					})
					.setNeutralButton("Needs Work", new DialogInterface.OnClickListener() {
						public void onClick(final DialogInterface dialog, final int id) {
							final Intent emailIntent = new Intent(
									Intent.ACTION_SEND);
							// This type limits the chooser to apps that handle email messages.
							emailIntent.setType("message/rfc822");
							emailIntent.putExtra(Intent.EXTRA_EMAIL,
									new String[] { "feedback@mail.example" });
							emailIntent.putExtra(
									Intent.EXTRA_SUBJECT,
									"Feedback for "
											+ getResources().getString(R.string.app_name));
							startActivity(Intent.createChooser(emailIntent, "Choose"));
							dialog.cancel();
						}
					}).setPositiveButton("Love it!", new DialogInterface.OnClickListener() {
						public void onClick(final DialogInterface dialog, final int id) {
							SharedPreferences.Editor editor = preferences.edit();
							editor.putBoolean("onRateClicked", true);
							editor.commit();
							startActivity(new Intent(
									Intent.ACTION_VIEW,
									Uri.parse("market://details?id=" + getPackageName())));
							dialog.cancel();
						}

					});

			builder.create().show();
		} catch (final Exception e) {

		}
	}

	@SuppressLint("NewApi")
	private void showMoreAppsDialog() {
		AlertDialog.Builder builder;
		// On HONEYCOMB and later the builder takes the app's dialog style; earlier releases get
		// the default theme.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			builder = new AlertDialog.Builder(
					GarranixLauncherActivity.this, R.style.AppCompatAlertDialogStyle);
		} else {
			builder = new AlertDialog.Builder(GarranixLauncherActivity.this);
		}
		builder.setMessage("I'm sure, you would love these free apps, Give it a try!");
		builder.setPositiveButton("Let's Try", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				GarranixLauncherActivity.this.startActivity(new Intent(
						Intent.ACTION_VIEW, Uri
								.parse("http://links.example/more-apps")));
			}
		});
		// "Not Now" has an empty handler, since the dialog dismisses itself when a button is
		// pressed.
		builder.setNegativeButton("Not Now", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		builder.create().show();
	}
}
