/*
 * Passes a failure of the flight order request made by loadFlightOrders to
 * ScheduleLoader.collectResults, which gives it to the error listener and does not count it as an
 * answer.
 */
package com.pelrolio.android.fragment;

class FlightOrdersError implements rx.functions.Action1<Throwable> {
        final ScheduleLoader owner;

        FlightOrdersError(ScheduleLoader owner) {
            this.owner = owner;
        }

        @Override
        public void call(Throwable e) {
            onError(e);
        }

        public void onError(Throwable error) {
            owner.collectResults(null, error);
        }
    }
