/*
 * Static helpers that turn a double into a display string: formatMoney groups thousands with
 * commas and returns an empty string for zero, and formatInt rounds to a whole number without
 * grouping.
 */
package com.sellelia.skyFamily.skyUtils;

import java.text.DecimalFormat;

public class DataFormatter {

    public static String formatMoney(double number) {
        return formatMoney(number, "0");
    }

    public static String formatMoney(double number, String defaultValue) {
        try{
            DecimalFormat formatter = new DecimalFormat("#,###,###,##0");
            // DecimalFormat rounds half-even with no decimals, so 1234567.6 gives "1,234,568"; an
            // exact zero returns "" rather than defaultValue.
            return 0 == number? "":formatter.format(number);
        }catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }

    public static String formatInt(double float_number) {
        try{
            DecimalFormat formatter = new DecimalFormat("#");
            return formatter.format(float_number);
        }catch (IllegalArgumentException e) {
            return "0";
        }
    }
}
