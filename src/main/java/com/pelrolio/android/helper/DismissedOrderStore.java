package com.pelrolio.android.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Orders the user has dismissed from the schedule, kept in the "dismissed_orders" preferences
 * under "<category>_<id>". Categories: 1 flight, 2 hotel, 3 train.
 */
public class DismissedOrderStore {

    private final SharedPreferences prefs;

    public DismissedOrderStore(Context context) {
        prefs = context.getSharedPreferences("dismissed_orders", Context.MODE_PRIVATE);
    }

    public boolean isDismissed(String id, int category) {
        // Example: id "42" in category 2 is key "2_42"; a key never written reads as false.
        return prefs.getBoolean(category + "_" + id, false);
    }
}
