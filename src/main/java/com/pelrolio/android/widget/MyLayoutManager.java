package com.pelrolio.android.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical list layout that measures to its content, for lists inside dialogs and overlays.
 */
public class MyLayoutManager extends LinearLayoutManager {

    public MyLayoutManager(Context context) {
        super(context);
        setAutoMeasureEnabled(true);
    }
}
