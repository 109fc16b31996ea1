/*
 * Converts between dp and pixels using the display density of the current resources.
 */
package com.garranix.birthday.pipframes.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtils {
    /**
     * Pixels for dp at the screen's density, rounded.
     */
    public static int dpToPx(Context context, float dp) {
        // At xhdpi, where the density is 2.0, 10 dp gives 20 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The screen width in dp.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The cast truncates: 1080 px at density 3.0 is 360 dp, and 1081 px is still 360 dp.
        return (int) (metrics.widthPixels / metrics.density);
    }
}
