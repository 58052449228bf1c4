package com.pelrolio.android.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical list layout of the taxi screen's lists.
 */
public class MyLayoutManager extends LinearLayoutManager {

    /**
     * Keeps LinearLayoutManager's defaults: vertical and not reversed.
     */
    public MyLayoutManager(Context context) {
        super(context);
    }
}
