/*
 * Calls FlightFillOrderActivity.editBtn() on a click. The debouncing base class drops further taps
 * until it re-enables itself on the main thread, so a double tap calls editBtn() once.
 */
package com.pelrolio.android.flight.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditButtonClickListener extends DebouncingOnClickListener {

    final FlightFillOrderActivity$$ViewBinder binder;

    final FlightFillOrderActivity activity;

    EditButtonClickListener(FlightFillOrderActivity$$ViewBinder binder, FlightFillOrderActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.editBtn();
    }
}
