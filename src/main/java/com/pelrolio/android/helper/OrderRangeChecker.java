package com.pelrolio.android.helper;

/**
 * Reads the account's order range: 0 means the account may not place corporate-paid orders.
 */
public class OrderRangeChecker {

    public static boolean isAllowed(int orderRange) {
        // Any positive range allows it; zero or a negative value does not.
        return orderRange > 0;
    }
}
