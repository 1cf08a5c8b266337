/*
 * Converts between dp and pixels using the display density. For example, at density 2.0, 10 dp is
 * 20 px, and 20 px is 10 dp.
 */
package com.sellelia.skyFamily.skyUtils;

import android.content.Context;

public class convertPixel {
    public static float dp2px(float dpValue, Context context) {
        return dpValue * getDensity(context);
    }

    public static float px2dp(float pxValue, Context context) {
        return pxValue / getDensity(context);
    }

    private static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
