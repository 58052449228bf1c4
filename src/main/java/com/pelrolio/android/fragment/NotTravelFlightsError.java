/*
 * Passes a failure of the not-travel flight request made by loadNotTravelFlights to
 * ScheduleLoader.collectResults, which gives it to the error listener without counting an answer.
 */
package com.pelrolio.android.fragment;

class NotTravelFlightsError implements rx.functions.Action1<Throwable> {
        final ScheduleLoader owner;

        NotTravelFlightsError(ScheduleLoader owner) {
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
