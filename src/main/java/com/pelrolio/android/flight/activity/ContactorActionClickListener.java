/*
 * Passes a click to FlightContactorActivity.action(). The debouncing base class drops taps that
 * arrive before it re-enables itself, so a quick double tap triggers the action only once.
 */
package com.pelrolio.android.flight.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactorActionClickListener extends DebouncingOnClickListener {

    final FlightContactorActivity$$ViewBinder binder;

    final FlightContactorActivity activity;

    ContactorActionClickListener(FlightContactorActivity$$ViewBinder binder, FlightContactorActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.action();
    }
}
