/*
 * Calls FlightFillOrderActivity.pay() on a click. The debouncing base class drops repeat taps
 * until the next main-thread frame, so one quick double tap pays once.
 */
package com.pelrolio.android.flight.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayClickListener extends DebouncingOnClickListener {

    final FlightFillOrderActivity$$ViewBinder binder;

    final FlightFillOrderActivity activity;

    PayClickListener(FlightFillOrderActivity$$ViewBinder binder, FlightFillOrderActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.pay();
    }
}
