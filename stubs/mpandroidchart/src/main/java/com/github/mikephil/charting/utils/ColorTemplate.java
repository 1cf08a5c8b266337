// Stand-in for MPAndroidChart's ColorTemplate: colour helpers.
package com.github.mikephil.charting.utils;

public final class ColorTemplate {
    private ColorTemplate() {
    }

    /** Parses "#RRGGBB" (the '#' optional) into an opaque colour int. */
    public static int rgb(String hex) {
        int color = (int) Long.parseLong(hex.trim().replace("#", ""), 16);
        return 0xFF000000 | color;
    }
}
