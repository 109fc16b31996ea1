// Stand-in for the ad service's start-up, not rebuilt: does nothing. No network.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Empty here; the real call starts the Mobile Ads SDK.
     */
    public static void initialize(Context context) {
    }
}
