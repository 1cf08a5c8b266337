package com.sellelia.skyFamily.skyUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Turns the server's date strings ("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd") into
 * the app's display forms. Null or empty input gives ""; text that is no date is returned as it is.
 */
public class DateFormat {
    private static final String[] INPUT_FORMATS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /** "2020-05-01 09:30:00" gives "2020-05-01 09:30"; a date without a time stays "2020-05-01". */
    public static String dateToDateformat(String dateString) {
        Date date = toDate(dateString);
        if (date == null) return dateString == null ? "" : dateString;
        return toString(date, hasTime(dateString) ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd");
    }

    /** "2020-05-01 09:30:00" gives "2020-05-01". */
    public static String dateToDayformat(String dateString) {
        Date date = toDate(dateString);
        if (date == null) return dateString == null ? "" : dateString;
        return toString(date, "yyyy-MM-dd");
    }

    /** "2020-05-01 09:30:00" gives "09:30". */
    public static String dateToTimeformat(String dateString) {
        Date date = toDate(dateString);
        if (date == null) return dateString == null ? "" : dateString;
        return toString(date, "HH:mm");
    }

    /** Parses any of the input forms, the whole text; null when it is none of them. */
    public static Date toDate(String dateString) {
        if (dateString == null) return null;
        String text = dateString.trim();
        for (String format : INPUT_FORMATS) {
            ParsePosition position = new ParsePosition(0);
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            sdf.setLenient(false);
            Date date = sdf.parse(text, position);
            if (date != null && position.getIndex() == text.length()) return date;
        }
        return null;
    }

    /** A null date gives "". */
    public static String toString(Date date, String format) {
        if (date == null) return "";
        return new SimpleDateFormat(format).format(date);
    }

    private static boolean hasTime(String dateString) {
        return dateString.trim().indexOf(' ') > 0;
    }
}
