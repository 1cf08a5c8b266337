/*
 * Static helpers that read, pad, compare, shift and format calendar dates and times held as
 * delimited strings such as year-month-day, reading the current clock through Calendar. Most paths
 * first normalise a string with add0 or monthAdd0 so that a one-digit month or day gains a leading
 * zero. contrastDate then compares year, month and day as integers, and the range builders walk
 * from the start value toward the end by repeated comparison and increment. AddDate and the
 * weekday helpers parse with SimpleDateFormat and do their arithmetic in GregorianCalendar.
 * checkDate treats AddDate's empty-string result on a parse failure as "invalid".
 */
package com.sellelia.skyFamily.skyUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.joda.time.DateTime;

public class dateMethod {
    /**
     * Unit codes for AddDate's iType: 1 adds days, 2 months and 3 years; any other code leaves the
     * date unchanged and only reformats it.
     */
    static int _DAY = 1;
    static int _MONTH = 2;
    static int _YEAR = 3;

    public static String add0(String str) {
        return add0(str, "-");
    }

    /**
     * Splits at the first and last delimiter and left-pads a one-character month or day with 0, so
     * "2024-3-5" becomes "2024-03-05"; the year is kept as written. Returns null unless the
     * delimiter occurs exactly twice, so callers must handle null.
     */
    public static String add0(String str, String deli) {
        String str_Tmp = str;
        int iCount = 0;
        // Counts delimiter occurrences by repeatedly cutting the string just after the next match.
        while (str_Tmp.contains(deli)) {
            str_Tmp = str_Tmp.substring(str_Tmp.indexOf(deli) + 1);
            iCount++;
        }
        if (iCount != 2) {
            return null;
        }
        String strYear = str.substring(0, str.indexOf(deli));
        String strMonth = str.substring(str.indexOf(deli) + 1, str.lastIndexOf(deli));
        String strDay = str.substring(str.lastIndexOf(deli) + 1);
        if (strMonth.length() == 1) {
            strMonth = "0" + strMonth;
        }
        if (strDay.length() == 1) {
            strDay = "0" + strDay;
        }
        return strYear + deli + strMonth + deli + strDay;
    }

    public static String monthAdd0(String strMonth) {
        return monthAdd0(strMonth, "-");
    }

    /**
     * Same padding for a year-month value, so "2024-3" gives "2024-03"; returns null unless
     * exactly one delimiter is present.
     */
    public static String monthAdd0(String strMonth, String deli) {
        String str_Tmp = strMonth;
        int iCount = 0;
        while (str_Tmp.indexOf(deli) > -1) {
            str_Tmp = str_Tmp.substring(str_Tmp.indexOf(deli) + 1);
            iCount++;
        }
        if (iCount != 1) {
            return null;
        }
        String strYear = strMonth.substring(0, strMonth.indexOf(deli));
        String strMo = strMonth.substring(strMonth.indexOf(deli) + 1);
        if (strMo.length() == 1) {
            strMo = "0" + strMo;
        }
        return strYear + deli + strMo;
    }

    public static int contrastDateTime(String strA, String strB) {
        return contrastDateTime(strA, strB, "-");
    }
    /**
     * Splits each argument at its first space, so both strings must contain one. The date parts
     * are compared with the given delimiter, and only when they are equal are the time parts
     * compared with ':'. It returns the same 0/1/2/-1 codes as contrastDate.
     */
    public static int contrastDateTime(String strA, String strB, String deli) {

        String strA_D = strA.substring(0, strA.indexOf(" "));
        String strB_D = strB.substring(0, strB.indexOf(" "));
        String strA_T = strA.substring(strA.indexOf(" ") + 1);
        String strB_T = strB.substring(strB.indexOf(" ") + 1);
        int CT = dateMethod.contrastDate(strA_D, strB_D, deli);
        if (CT == 0) {
            return contrastTime(strA_T, strB_T);
        }
        return CT;
    }

    public static int contrastTime(String strA, String strB) {
        // Reuses the date comparison with ':' so a time like "9:5:0" is padded and compared as
        // hour, then minute, then second.
        return contrastDate(strA, strB, ":");
    }

    public static int contrastDate(String strA, String strB) {
        return contrastDate(strA, strB, "-");
    }

    // 相等0 大 1 小 2
    public static int contrastDate(String strA, String strB, String deli) {
        // An empty argument yields -1. The range builders only continue on 2 or 0, so -1 stops
        // them.
        if (strA.length() == 0 || strB.length() == 0) {
            return -1;
        }
        // Padding first lets equal dates written with or without leading zeros match in the equals
        // check. Each part is then compared as an integer: for example "2024-10-01" against
        // "2024-9-30" returns 1 at the month step, because 10 > 9.
        strA = add0(strA, deli);
        strB = add0(strB, deli);
        if (strA.equals(strB)) {
            return 0;
        }
        if (Integer.parseInt(strA.substring(0, strA.indexOf(deli))) > Integer.parseInt(strB.substring(0, strB.indexOf(deli)))) {
            return 1;
        } else if (Integer.parseInt(strA.substring(0, strA.indexOf(deli))) < Integer.parseInt(strB.substring(0, strB.indexOf(deli)))) {
            return 2;
        } else {
            if (Integer.parseInt(strA.substring(strA.indexOf(deli) + 1, strA.lastIndexOf(deli))) > Integer.parseInt(strB.substring(strB.indexOf(deli) + 1, strB.lastIndexOf(deli)))) {
                return 1;
            } else if (Integer.parseInt(strA.substring(strA.indexOf(deli) + 1, strA.lastIndexOf(deli))) < Integer.parseInt(strB.substring(strB.indexOf(deli) + 1, strB.lastIndexOf(deli)))) {
                return 2;
            } else {
                if (Integer.parseInt(strA.substring(strA.lastIndexOf(deli) + 1)) > Integer.parseInt(strB.substring(strB.lastIndexOf(deli) + 1))) {
                    return 1;
                } else if (Integer.parseInt(strA.substring(strA.lastIndexOf(deli) + 1)) < Integer.parseInt(strB.substring(strB.lastIndexOf(deli) + 1))) {
                    return 2;
                }
            }
        }
        // Reached only when every part is numerically equal but the padded strings differ, for
        // example "2024-01-005" against "2024-01-05".
        return -1;
    }

    public static List getMonthRange(String dateA, String dateB) {

        // Lists each year-month from dateA through dateB inclusive as a zero-padded "yyyy-MM"
        // string; if dateA is after dateB the list is empty. A malformed bound, which monthAdd0
        // turns into null, also gives an empty list.
        dateA = monthAdd0(dateA);
        dateB = monthAdd0(dateB);
        if (dateA == null || dateB == null || dateA.equals("null") || dateB.equals("null") || dateA.trim().length() == 0 || dateB.trim().length() == 0) {
            return new ArrayList();
        }
        List<String> lsDate = new ArrayList<String>();
        // Each month is compared as its first day by appending "-01", which lets contrastDate
        // handle year-month values.
        if (contrastDate(dateA + "-01", dateB + "-01") == 0) {
            lsDate.add(dateA);
        } else if (contrastDate(dateA + "-01", dateB + "-01") == 2 ||
                contrastDate(dateA + "-01", dateB + "-01") == 0) {
            int i = 0;
            String strMonth;
            // Steps one month at a time until the current month passes dateB. For example,
            // "2023-11" to "2024-02" gives 2023-11, 2023-12, 2024-01 and 2024-02.
            while ((contrastDate(dateA + "-01", dateB + "-01") == 2
                            || contrastDate(dateA + "-01", dateB + "-01") == 0)
                    ) {
                lsDate.add(monthAdd0(dateA));
                strMonth = dateA.substring(dateA.indexOf("-") + 1);
                // December rolls over to month 1 of the next year. Both branches read the year
                // from the first four characters, so a four-digit year is assumed.
                if (strMonth.equals("12")) {
                    dateA = monthAdd0((Integer.parseInt(dateA.substring(0, 4)) + 1) + "-1");
                } else {
                    dateA = monthAdd0(dateA.substring(0, 4) + "-" + (Integer.parseInt(strMonth) + 1));
                }
                i = i + 1;
            }
        }
        return lsDate;
    }

    public static List getDateRange(String dateA, String dateB) {
        // Walks day by day in the same way, producing "yyyy-MM-dd" entries from dateA through
        // dateB inclusive. If dateA is after dateB the list is empty.
        if (dateA == null || dateB == null || dateA.equals("null") || dateB.equals("null") || dateA.trim().length() == 0 || dateB.trim().length() == 0) {
            return new ArrayList();
        }
        // Keeps only the text before the first space, so "2024-3-5 10:00" is treated as
        // "2024-3-5".
        String strS = dateA.trim().indexOf(" ") > -1
                ? dateA.substring(0, dateA.trim().indexOf(" ")) : dateA.trim();
        String strE = dateB.trim().indexOf(" ") > -1
                ? dateB.substring(0, dateB.trim().indexOf(" ")) : dateB.trim();
        strS = add0(strS);
        strE = add0(strE);
        List<String> lsDate = new ArrayList<String>();
        if (contrastDate(strS, strE) == 0) {
            lsDate.add(strS);
        } else if (contrastDate(strS, strE) == 2 ||
                contrastDate(strS, strE) == 0) {
            int i = 0;
            // The loop stops after 365 entries, so a longer span is cut short. For example,
            // 2024-01-01 to 2025-12-31 lists only 2024-01-01 through 2024-12-30, because 2024 has
            // 366 days.
            while ((contrastDate(strS, strE) == 2
                            || contrastDate(strS, strE) == 0)
                            & i < 365
                    ) {
                lsDate.add(add0(strS));
                // AddDate writes a two-digit month and day, so every entry after the first is
                // already padded.
                strS = AddDate(strS, 1);
                i = i + 1;
            }
        }
        return lsDate;
    }

    public static boolean InRangeDate(String strDate, String dateA, String dateB) {
        // Builds the full day list between the bounds and looks for the padded strDate in it. The
        // result is therefore true only for a date within the first 365 days of the range; the
        // loop keeps scanning after a match.
        List ls = getDateRange(dateA, dateB);
        Boolean bOK = false;
        for (int i = 0; i < ls.size(); i++) {
            if (add0("" + ls.get(i)).equals(add0(strDate))) {
                bOK = true;
            }
        }
        return bOK;
    }

    public static boolean InRangeMonth(String strMonth, String dateA, String dateB) {
        // Compares strMonth exactly against the padded "yyyy-MM" entries, so an unpadded value
        // such as "2024-3" never matches.
        List ls = getMonthRange(dateA, dateB);
        Boolean bOK = false;
        for (int i = 0; i < ls.size(); i++) {
            if (ls.get(i).equals(strMonth)) {
                bOK = true;
            }
        }
        return bOK;
    }

    public static String getDateTime() {
        return getDateTime("YYYYMMDD", "-");
    }

    public static String getDateTime1() {
        // Appends the last four digits of the current epoch milliseconds, after "--", to a
        // date-time that includes seconds, for example "2024-03-05 09:07:42--3817".
        String millis = System.currentTimeMillis() + "";
        millis = millis.substring(millis.length() - 4);
        return getDateTime1("YYYYMMDD", "-") + "--" + millis;
    }

    public static String getDateTime(String strFormat, String deli) {
        String str = getTime();
        // Cuts getTime's "HH:mm:ss" at its last colon to drop the seconds, giving for example
        // "2024-03-05 09:07".
        str = str.substring(0, str.lastIndexOf(":"));
        return getDate(strFormat, deli) + " " + str;
    }

    public static String getDateTime1(String strFormat, String deli) {
        String str = getTime();
        return getDate(strFormat, deli) + " " + str;
    }

    public static String getHMTime() {
        Calendar iCal = Calendar.getInstance();
        // Hour and minute are not zero-padded, so 9:05 comes out as "9:5".
        return iCal.get(Calendar.HOUR_OF_DAY) + ":" + iCal.get(Calendar.MINUTE);
    }

    public static String getDate() {
        return getDate("YYYYMMDD", "-");
    }

    public static String getDate(String strFormat) {
        return getDate(strFormat, "-");
    }

    public static String getDate(String strFormat, String deli) {
        String strYear = "";
        String strMonth = "";
        String strDay = "";
        String str = "";
        try {
            Calendar d = Calendar.getInstance();

            // Month and day are padded to two digits. Any format name other than the five checked
            // ones, including the default "YYYYMMDD", falls through to year-first order, and any
            // exception returns an empty string.
            strYear = d.get(Calendar.YEAR) + "";
            strMonth = Integer.toString(d.get(Calendar.MONTH) + 1);
            strDay = Integer.toString(d.get(Calendar.DAY_OF_MONTH));
            if (strMonth.trim().length() < 2) {
                strMonth = "0" + strMonth;
            }
            if (strDay.trim().length() < 2) {
                strDay = "0" + strDay;
            }
            strFormat = strFormat.trim().toUpperCase();
            if (strFormat.equals("YYMMDD")) {
                // The three layouts with a short year write the year minus 1911; for example, 2024
                // gives "113-03-05" for YYMMDD.
                str = (Integer.parseInt(strYear) - 1911) + deli + strMonth + deli + strDay;
            } else if (strFormat.equals("MMDDYY")) {
                str = strMonth + deli + strDay + deli + (Integer.parseInt(strYear) - 1911);
            } else if (strFormat.equals("DDMMYY")) {
                str = strDay + deli + strMonth + deli + (Integer.parseInt(strYear) - 1911);
            } else if (strFormat.equals("MMDDYYYY")) {
                str = strMonth + deli + strDay + deli + strYear;
            } else if (strFormat.equals("DDMMYYYY")) {
                str = strDay + deli + strMonth + deli + strYear;
            } else {
                str = strYear + deli + strMonth + deli + strDay;
            }
        } catch (Exception e) {
            return "";
        }
        return str;
    }

    public static String getTime() {
        return getTime(":", 24);
    }

    public static int getTime_mm() {
        Calendar d = Calendar.getInstance();
        // Returns only the millisecond within the current second, from 0 to 999.
        return d.get(Calendar.MILLISECOND);
    }

    public static String getTime(String deli) {
        return getTime(deli, 24);
    }

    public static String getTime(String deli, int iFormat) {
        String strHH = "";
        String strMM = "";
        String strSS = "";
        String str = "";
        Calendar d = Calendar.getInstance();
        // An iFormat of 24 uses the 0–23 hour. Any other value uses Calendar.HOUR, 0–11, with no
        // AM/PM marker. Every part is padded to two digits, as in "09:07:42".
        if (iFormat == 24) {
            strHH = d.get(Calendar.HOUR_OF_DAY) + "";
        } else {
            strHH = d.get(Calendar.HOUR) + "";
        }
        strMM = d.get(Calendar.MINUTE) + "";
        strSS = d.get(Calendar.SECOND) + "";
        if (strHH.trim().length() == 1) {
            strHH = "0" + strHH;
        }
        if (strMM.trim().length() == 1) {
            strMM = "0" + strMM;
        }
        if (strSS.trim().length() == 1) {
            strSS = "0" + strSS;
        }
        str = strHH + deli + strMM + deli + strSS;
        return str;
    }

    public static boolean checkDate(String date) {
        return checkDate(date, "-");
    }

    public static boolean checkDate(String date, String deli) {
        // A date counts as valid when it has exactly two delimiters and AddDate can parse it,
        // since AddDate returns an empty string only on a ParseException.
        date = add0(date, deli);
        if (date == null) {
            return false;
        }
        String str = AddDate(date, _DAY, 1, deli);
        if (str.length() > 0) {
            return true;
        } else {
            return false;
        }
    }

    public static String ChangeTime(long l) {
        return ChangeTime("", l);
    }

    public static String ChangeTime(String deli, long l) {
        // Splits a millisecond duration into hours, minutes and seconds padded to at least two
        // digits; hours do not wrap at 24. For example, 3,725,000 ms is 62 minutes and 5 seconds,
        // giving "01:02:05", or "010205" with the one-argument overload's empty delimiter.
        long MM = l / 1000 / 60;
        String strH = "00";
        String strM = "00";
        String strS = "00";
        if (MM > 0) {
            strS = l / 1000 % 60 + "";
            long HH = MM / 60;
            if (HH > 0) {
                strM = MM % 60 + "";
                strH = HH + "";
            } else {
                strM = MM + "";
            }

        } else {
            strS = l / 1000 + "";
        }
        if (strH.trim().length() == 1) {
            strH = "0" + strH;
        }
        if (strM.trim().length() == 1) {
            strM = "0" + strM;
        }
        if (strS.trim().length() == 1) {
            strS = "0" + strS;
        }
        return strH + deli + strM + deli + strS;
    }

    public static String AddDateTime(String date, String iType, int iVal) {
        return AddDateTime(date, iType, iVal, "-", ":");
    }

    public static String AddDateTime(String date, String iType, int iVal, String deli, String deliT) {
        // An iVal of zero returns the input exactly as given, without reformatting.
        if (iVal == 0) {
            return date;
        }
        String strYear = "";
        String strMonth = "";
        String strDay = "";
        String strH = "";
        String strM = "";

        String str = "";
        try {
            Calendar d = Calendar.getInstance();
            // String2date always expects hyphens, "yyyy-MM-dd" or "yyyy-MM-dd HH:mm", whatever
            // deli is. Only "Y", "M", "D", "H" and "MI" shift the value, and any exception returns
            // an empty string.
            d.setTime(String2date(date));
            if (iType.equals("Y")) {
                d.add(Calendar.YEAR, iVal);
            } else if (iType.equals("M")) {
                d.add(Calendar.MONTH, iVal);
            } else if (iType.equals("D")) {
                d.add(Calendar.DATE, iVal);
            } else if (iType.equals("H")) {
                d.add(Calendar.HOUR_OF_DAY, iVal);
            } else if (iType.equals("MI")) {
                d.add(Calendar.MINUTE, iVal);
            }

            strYear = d.get(Calendar.YEAR) + "";
            strMonth = (Integer.parseInt(d.get(Calendar.MONTH) + "") + 1) + "";
            strDay = d.get(Calendar.DATE) + "";
            strH = d.get(Calendar.HOUR_OF_DAY) + "";
            strM = d.get(Calendar.MINUTE) + "";

            // The result is rebuilt with the given delimiters and seconds fixed at "00". For
            // example, "2024-01-31 23:30" plus 45 "MI" gives "2024-02-01 00:15:00".
            str = add0(strYear + deli + strMonth + deli + strDay, deli);
            str = str + " " + add0(strH + deliT + strM + deliT + "00", deliT);
        } catch (Exception e) {
            return "";
        }
        return str;

    }

    public static int getFebruaryTotelDay(String dd) {
        // Takes the first four characters as the year, steps back one day from March 1 and reads
        // the day number, so 2024 gives 29 and 2023 gives 28.
        String strE = dd.substring(0, 4) + "-03-01";
        strE = AddDate(strE, _DAY, -1, "-");
        strE = strE.substring(strE.lastIndexOf("-") + 1, strE.length());
        return Integer.parseInt(strE);
    }

    public static String AddDate(String date, int iVal) {
        return AddDate(date, _DAY, iVal, "-");
    }

    public static String AddDate(String date, int iType, int iVal) {
        return AddDate(date, iType, iVal, "-");
    }

    public static String AddDate(String date, int iType, int iVal, String deli) {
        // Parses with yyyy, MM and dd joined by deli, applies the shift for iType, and writes a
        // two-digit month and day. A ParseException returns an empty string. A month shift is
        // clamped to the end of a shorter month, so "2024-01-31" plus one month gives
        // "2024-02-29".
        GregorianCalendar gc = (GregorianCalendar) GregorianCalendar.getInstance();
        SimpleDateFormat dd = new SimpleDateFormat("yyyy" + deli + "MM" + deli + "dd");
        try {
            gc.setTime(dd.parse(date));
            if (iType == _YEAR) {
                gc.add(Calendar.YEAR, iVal);
            }
            if (iType == _MONTH) {
                gc.add(Calendar.MONTH, iVal);
            }
            if (iType == _DAY) {
                gc.add(Calendar.DATE, iVal);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        String strY = gc.get(Calendar.YEAR) + "";
        String strM = (gc.get(Calendar.MONTH) + 1) + "";
        if (strM.length() < 2) {
            strM = "0" + strM;
        }
        String strD = gc.get(Calendar.DATE) + "";
        if (strD.length() < 2) {
            strD = "0" + strD;
        }
        return strY + deli + strM + deli + strD;
    }

    public static String getDatePart(int index) {
        Calendar iCal = Calendar.getInstance();
        String v = "";
        // Index 0 gives the year, 1 the padded month and 2 the padded day; any other index returns
        // an empty string.
        switch (index) {
            case 0:
                v = iCal.get(Calendar.YEAR) + "";
                break;
            case 1:
                v = (iCal.get(Calendar.MONTH) + 1) + "";
                if (v.trim().length() < 2) {
                    v = "0" + v;
                }
                break;
            case 2:
                v = iCal.get(Calendar.DATE) + "";
                if (v.trim().length() < 2) {
                    v = "0" + v;
                }
                break;
        }
        return v;
    }

    public static int getDayOfWeek(String strDate) {
        return getDayOfWeek(strDate, "-");
    }

    public static int getDayOfWeek(String strDate, String deli) {
        // Returns 0 for Sunday through 6 for Saturday by lowering Calendar's 1-based DAY_OF_WEEK
        // by one. On a parse failure the calendar still holds the current time, so today's weekday
        // is returned.
        GregorianCalendar gc = (GregorianCalendar) GregorianCalendar.getInstance();
        SimpleDateFormat dd = new SimpleDateFormat("yyyy" + deli + "MM" + deli + "dd");
        try {
            gc.setTime(dd.parse(strDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return gc.get(Calendar.DAY_OF_WEEK) - 1;
    }

    public static int getFirstMonthWeek(String strDate) {
        return getFirstMonthWeek(strDate, "-");
    }

    public static int getFirstMonthWeek(String strDate, String deli) {
        // Replaces the day part with 1, so "2024-03-17" becomes "2024-03-1", and returns that
        // day's weekday on the same 0–6 scale.
        strDate = strDate.substring(0, strDate.lastIndexOf(deli) + 1) + "1";
        return getDayOfWeek(strDate, deli);
    }

    public static int getMonthCount(String strDate) {
        return getMonthCount(strDate, "-");
    }

    //取得月份天數
    public static int getMonthCount(String strDate, String deli) {
        // Moves one month ahead, sets the day to 1, steps back one day and reads that day:
        // "2024-02-10" becomes "2024-03-10", then "2024-03-1", then "2024-02-29", giving 29.
        String strNew = AddDate(strDate, _MONTH, 1, deli);
        strNew = strNew.substring(0, strNew.lastIndexOf(deli) + 1) + "1";
        strNew = AddDate(strNew, _DAY, -1, deli);
        strNew = strNew.substring(strNew.lastIndexOf(deli) + 1);
        return Integer.parseInt(strNew);
    }

    public static boolean checkFromToDate(String From, String To) {
        // The literal placeholders "From" or "To" skip the check. Otherwise the result is true
        // unless From is later than To, and an empty value also passes because contrastDate then
        // returns -1.
        if (From.equals("From") | To.equals("To")) {
            return true;
        }
        return contrastDate(From, To, "-") != 1;
    }

    /**
     * 将DATE TO S TRING
     * 缺省传回 yyyy-MM-dd HH:mm
     */
    public static String date2String(Date date) {
        return (date == null) ? "" : date2String(date, "yyyy-MM-dd HH:mm");
    }

    public static String date2String(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * 将STRING TO DATE
     * 含空格时按 yyyy-MM-dd HH:mm 解析，否则按 yyyy-MM-dd
     */
    public static Date String2date(String str) {
        if (str.contains(" ")) {
            return String2date(str, "yyyy-MM-dd HH:mm");
        } else {
            return String2date(str, "yyyy-MM-dd");
        }
    }

    public static Date String2date(String str, String pattern) {
        // Returns null for an empty string or for text that does not parse; the ParseException is
        // only printed.
        if (str.equals("")) {
            return null;
        }
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        Date da = null;
        try {
            da = df.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return da;
    }

    /**
     * 將DATATIME TO S TRING
     * 缺省传回 yyyy/MM/dd HH:mm
     */
    public static String DateTime2String(DateTime date) {
        return (date == null) ? "" : date.toString("yyyy/MM/dd HH:mm");
    }

    /**
     * 将DATE TO S TRING
     * 缺省传回 yyyy-MM-dd HH:mm
     */
    public static String Date2String(Date date) {
        if (date == null) {
            return "";
        }
        if (date == null) return "";
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf2.format(date);
    }

    /**
     * 两个日期相差的天数
     * 例:startDate - endDate
     *
     * @result String 例 1 2
     */
    public static String DateSubDate(String startDate, String endDate) {

        // Stays empty if either date fails to parse.
        String interval = "";
        //定义时间格式
        java.text.DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calst = new GregorianCalendar();
        try {
            Date date1 = df.parse(startDate);
            Date date2 = df.parse(endDate);
            long start = date1.getTime();
            long end = date2.getTime();
            // start minus end, so a later startDate gives a positive count: "2024-03-05" against
            // "2024-03-01" gives "4". Rounding the millisecond gap to whole days absorbs an hour
            // gained or lost at a daylight-saving change.
            long days = Math.round((start - end) / (1000.0 * 3600 * 24));
            interval = days + "";
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return interval;
    }

}
