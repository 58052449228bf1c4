/*
 * Forwards a click to FlightEditInsuranceActivity.insuranceInfo(). Taps that arrive while the
 * debouncing base class is disabled, until its next main-thread post, are dropped instead of
 * calling it again.
 */
package com.pelrolio.android.flight.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InsuranceInfoClickListener extends DebouncingOnClickListener {

    final FlightEditInsuranceActivity$$ViewBinder binder;

    final FlightEditInsuranceActivity activity;

    InsuranceInfoClickListener(FlightEditInsuranceActivity$$ViewBinder binder, FlightEditInsuranceActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.insuranceInfo();
    }
}
