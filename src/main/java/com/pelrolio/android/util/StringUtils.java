package com.pelrolio.android.util;

/**
 * Text checks and formatting.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isPhoneNumber(String text) {
        // matches needs the whole text to fit, so "+8613800000000" or a number with spaces fails;
        // null throws.
        return text.matches("1\\d{10}");
    }

    /**
     * Drops the airport suffix, so "首都国际机场" becomes "首都".
     */
    public static String formatAirportName(String name) {
        // The $ anchors the suffix, so a name with 机场 elsewhere keeps it.
        return name.replaceAll("(国际)?机场$", "");
    }
}
