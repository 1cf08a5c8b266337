package com.sellelia.skyFamily.skyUtils;

public class DataTypeTranslator {
    /**
     * Grouping commas are dropped first ("1,234.5" gives 1234.5); null, empty or non-numeric text
     * gives 0.
     */
    public static double toDouble(String text) {
        if (text == null) return 0;
        try {
            return Double.parseDouble(text.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
