package com.sellelia.skyFamily.skyUtils;

import android.content.Context;

public class AppUtils {
    /**
     * Dp to whole pixels at the display's density, rounded: 10 dp at density 2.0 is 20 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
