package com.pelrolio.android.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the app writes them: "yyyy-MM-dd HH:mm" for times and "yyyy-MM-dd" for days. Text that
 * does not parse throws IllegalArgumentException.
 */
public class DateUtils {

    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm";
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    /**
     * True when the date, moved earlier by offsetMillis, is still after now.
     */
    public static boolean isAfterNow(Date date, long offsetMillis) {
        // With offsetMillis 0 this asks whether the date is still ahead. With 30 minutes it stays
        // true only while more than 30 minutes remain.
        return date.getTime() - offsetMillis > System.currentTimeMillis();
    }

    /**
     * Needs the time part: "2030-01-01" alone throws, while parseDate("2030-01-01 08:00") gives
     * midnight of that day.
     */
    public static Date parse(String time) {
        return parse(time, TIME_PATTERN);
    }

    public static String format(long time) {
        return new SimpleDateFormat(TIME_PATTERN, Locale.CHINA).format(new Date(time));
    }

    public static Date toDate(long time) {
        return new Date(time);
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).format(date);
    }

    /**
     * Reads the day at the start of the text; a time after it is ignored.
     */
    public static Date parseDate(String date) {
        return parse(date, DATE_PATTERN);
    }

    /**
     * A new SimpleDateFormat for each call, since one instance must not be shared between threads.
     * Locale.CHINA keeps the result independent of the device locale.
     */
    private static Date parse(String text, String pattern) {
        try {
            // Lenient by default, so "2030-02-30" parses as 2 March; only text that does not fit
            // the pattern throws.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
