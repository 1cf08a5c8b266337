/*
 * Converts between Date and text using SimpleDateFormat patterns held in the public format
 * strings, falling back to DEFAULT_FORMAT when no pattern is given, and names weekdays in Chinese.
 * Each call builds its own formatter, so no formatter state is shared between calls or threads.
 * Failures are logged and give null or an empty string rather than an exception.
 */
package com.sellelia.skyFamily.skyUtils;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SkyDateUtils {
    private static final String TAG = "SkyDateUtils";

    public static String DATETIME_FORMAT_WITHOUT_SECOND = "yyyy-MM-dd HH:mm";
    public static String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static String DATETIME_SHORT_FORMAT = "MM-dd HH:mm";
    public static String DATE_FORMAT = "yyyy-MM-dd";
    public static String MONTH_FORMAT = "yyyy-MM";

    /**
     * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and each value maps to the
     * matching Chinese weekday name.
     */
    public static String dateToDay(Date date) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case 1:
                return "星期日";
            case 2:
                return "星期一";
            case 3:
                return "星期二";
            case 4:
                return "星期三";
            case 5:
                return "星期四";
            case 6:
                return "星期五";
            case 7:
                return "星期六";
            default:
                return "Error!";
        }

    }


    /**
     * Returns null for a null, empty or unparsable string; for example, text holding only minutes
     * fails under DEFAULT_FORMAT, which requires seconds.
     */
    public static Date stringToDate(String dateString, String format) {
        Date reDate = null;

        if (dateString != null && !dateString.equals("")) {
            SimpleDateFormat sdf;
            if (format == null)
                sdf = new SimpleDateFormat(DEFAULT_FORMAT);
            else
                sdf = new SimpleDateFormat(format);

            try {
                reDate = sdf.parse(dateString);
            } catch (ParseException e) {
                Log.e(TAG, dateString);
                e.printStackTrace();
            }
        } else {
            Log.e(TAG, "dateString is null");
        }

        return reDate;
    }

    public static String dateToString(Date date, String format) {
        if (date == null) {
            Log.e(TAG, "date is null");
            return "";
        }

        if (format == null)
            format = DEFAULT_FORMAT;

        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * The input is always parsed with DEFAULT_FORMAT, whatever format says; format only shapes the
     * output. Input lacking seconds therefore parses to a null Date, which dateToString turns into
     * an empty string.
     */
    public static String stringDateFormat(String dateString, String format) {
        if (dateString == null) {
            Log.e(TAG, "dateString is null");
            return "";
        }

        if (format == null)
            format = DEFAULT_FORMAT;

        Date date = stringToDate(dateString, null);
        return dateToString(date, format);
    }

    public static String getCurrentTime(String format) {
        Calendar c = Calendar.getInstance();
        Date date = c.getTime();

        if (format == null || format.equals(""))
            format = DEFAULT_FORMAT;

        return dateToString(date, format);
    }
}
