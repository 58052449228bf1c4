/*
 * Calls FlightFillOrderActivity.payCorp() on a click. The debouncing base class ignores extra taps
 * that arrive before it re-enables clicks on the main thread.
 */
package com.pelrolio.android.flight.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayCorpClickListener extends DebouncingOnClickListener {

    final FlightFillOrderActivity$$ViewBinder binder;

    final FlightFillOrderActivity activity;

    PayCorpClickListener(FlightFillOrderActivity$$ViewBinder binder, FlightFillOrderActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.payCorp();
    }
}
