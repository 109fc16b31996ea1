/*
 * Wraps MobileAds.initialize in one static call that takes the current activity as its context.
 */
package com.garranix.birthday.pipframes;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

/**
 * Starts the ad SDK once, before the first ad is requested.
 */
public class AdsHelper {
	public static void init(Activity activity) {
		MobileAds.initialize(activity);
	}
}
