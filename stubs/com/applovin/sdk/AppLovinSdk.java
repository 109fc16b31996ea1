// Stand-in for an ad SDK, not rebuilt: does nothing. No network.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    /**
     * Does nothing here, unlike the real call, which initializes the SDK.
     */
    public static void initializeSdk(Context context) {
    }
}
