/*
 * Stateless static helpers that parse strings into int or Float, falling back to 0 on any
 * exception such as null, non-numeric text or overflow. They also format numbers with comma
 * grouping and trim trailing zeros after a decimal point.
 */
package com.sellelia.skyFamily.skyUtils;

import java.text.DecimalFormat;

public class DigitalTranslator {
    public static int getInteger(String pText) {
        try {
            return Integer.valueOf(pText);
        } catch (Exception e) {
            return 0;
        }
    }

    public static int getIntegerReplaceComma(String pText) {
        try {
            // Commas are stripped first, so "1,234" parses to 1234.
            return Integer.valueOf(pText.replaceAll(",", ""));
        } catch (Exception e) {
            return 0;
        }
    }


    public static Float getDouble(String pText) {
        try {
            return Float.valueOf(pText);
        } catch (Exception e) {
            return (float) 0;
        }
    }

    public static Float getDoubleReplaceComma(String pText) {
        try {
            return Float.valueOf(pText.replaceAll(",", ""));
        } catch (Exception e) {
            return (float) 0;
        }
    }

    public static String toStringWithComma(double pNum) {
        if(pNum != 0) {
            // Keeps up to two decimals, rounding half-even, so 1234.567 gives "1,234.57".
            return new DecimalFormat("#,###,###,###.##").format(pNum);
        } else {
            return "0";
        }
    }

    public static String toStringWithComma(int pNum) {
        if(pNum != 0) {
            return new DecimalFormat("#,###,###,###").format(pNum);
        } else {
            return "0";
        }
    }

    public static String toStringWithCommaAcceptZero(double pNum) {
        // The pattern has no decimals, so the double is rounded half-even to a whole number: 2.5
        // gives "2".
        return new DecimalFormat("#,###,###,###").format(pNum);
    }

    public static String toStringWithCommaAcceptZero(int pNum) {
        return new DecimalFormat("#,###,###,###").format(pNum);
    }

    public static String subZeroAndDot(String s){
        // Only strings whose dot is past the first character are trimmed, so "100" keeps its zeros
        // and ".50" is returned unchanged; "1.500" becomes "1.5" and "2.000" becomes "2." and then
        // "2".
        if(s.indexOf(".") > 0){
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最後一位是.則去掉
        }
        return s;
    }

    public static String subZeroAndDot(float pNum){
        String s = String.valueOf(pNum);
        // Scientific forms such as "1.0E10" are left as they are, because stripping trailing zeros
        // there would change the exponent.
        if(s.indexOf(".") > 0 && s.indexOf("E") < 0){
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最後一位是.則去掉
        }
        return s;
    }
}
