package com.pelrolio.android.helper;

import com.pelrolio.android.R;

/**
 * Logo and name of an airline from its two-letter code.
 */
public class AirlineHelper {

    /**
     * CODES, NAMES and LOGOS are parallel arrays where one index is one airline, so add or remove
     * entries in all three together.
     */
    private static final String[] CODES = {"CA", "MU", "CZ", "HU", "3U", "ZH"};
    private static final String[] NAMES = {"中国国航", "东方航空", "南方航空", "海南航空", "四川航空", "深圳航空"};
    private static final int[] LOGOS = {R.drawable.airline_ca, R.drawable.airline_mu, R.drawable.airline_cz,
            R.drawable.airline_hu, R.drawable.airline_3u, R.drawable.airline_zh};

    /**
     * Case-insensitive; a null or unknown code gives -1.
     */
    private static int indexOf(String code) {
        for (int i = 0; i < CODES.length; i++) {
            if (CODES[i].equalsIgnoreCase(code)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * An unknown code gets the plain airline logo.
     */
    public static int getLogoResId(String code) {
        int index = indexOf(code);
        return index < 0 ? R.drawable.airline_default : LOGOS[index];
    }

    /**
     * An unknown code is shown as it is.
     */
    public static String getAirlineName(String code) {
        int index = indexOf(code);
        return index < 0 ? code : NAMES[index];
    }
}
