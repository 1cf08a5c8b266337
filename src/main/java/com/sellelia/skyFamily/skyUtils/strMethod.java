/*
 * String helpers for number display, email format checks, SHA-256 hex digests, line counting and
 * null-to-empty conversion. Each is a standalone static method, except that getFloatString
 * truncates to two decimals and then passes its result to removePointBack0.
 */
package com.sellelia.skyFamily.skyUtils;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class strMethod {
    public static String getFloatString(Float f) {
        return getFloatString("" + f);
    }

    public static String getFloatString(String str) {
        // Cuts to at most two digits after the point without rounding, so "3.14159" becomes
        // "3.14". An all-zero fraction is then dropped, so "2.0" becomes "2".
        str = "" + str;
        if (str.indexOf(".") > -1 && str.indexOf(".") + 3 < str.length()) {
            str = str.substring(0, str.indexOf(".") + 3);
        }
        return removePointBack0(str);
    }

    public static String removePointBack0(String str) {
        if (str.indexOf(".") > -1) {
            if (str.indexOf(".") + 3 < str.length()) {
                str = str.substring(0, str.indexOf(".") + 3);
            }
            // Only a fraction of exactly "0" or "00" is removed, so "2.50" stays "2.50".
            if (str.substring(str.indexOf(".") + 1, str.length()).equals("00") ||
                    str.substring(str.indexOf(".") + 1, str.length()).equals("0")) {
                str = str.substring(0, str.indexOf("."));
            }
        }
        return str;
    }

    public static boolean isEmailValid(String str) {
        Pattern pattern;
        Matcher matcher;
        String EMAIL_PATTERN = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
        pattern = Pattern.compile(EMAIL_PATTERN, Pattern.CASE_INSENSITIVE);
        matcher = pattern.matcher(str);

        return matcher.matches();
    }

    public static String sha(String str) {
        if (TextUtils.isEmpty(str)) return "";
        try {
            MessageDigest md = MessageDigest.getInstance("sha-256");
            // Digests the string's bytes in the platform default encoding and writes 64 lowercase
            // hex characters, padding each byte to two.
            byte[] bytes = md.digest(str.getBytes());
            String result = "";
            for (byte b : bytes) {
                String hex = Integer.toHexString(b & 0xff);
                if (hex.length() == 1) {
                    hex = "0" + hex;
                }
                result += hex;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static int countLines(String str) {
        // split drops trailing empty strings, so "a\nb\n" counts 2 lines and an empty string
        // counts 1.
        String[] lines = str.split("\r\n|\r|\n");
        return lines.length;
    }

    public static String subZeroAndDot(String s) {
        if (s == null) return "";
        // Only text with a point after the first character is trimmed, so "100" keeps its zeros,
        // "1.500" becomes "1.5" and "2.000" becomes "2".
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    public static String isNull(String s) {
        return (s == null) ? "" : s;
    }
}
