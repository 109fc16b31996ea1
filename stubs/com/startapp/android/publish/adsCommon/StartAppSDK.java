// Stand-in for an ad SDK, not rebuilt: does nothing. No network.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;

public class StartAppSDK {
    /**
     * Ignores every argument and does nothing; the real call initializes the SDK.
     */
    public static void init(Activity activity, String appId, boolean returnAds) {
    }
}
