package com.pelrolio.android.fragment;

/**
 * Reports a failure of the not-travelled flight request. It aborts the round.
 */
class NotTravelFlightsError implements rx.functions.Action1 {
        final ScheduleLoader owner;

        NotTravelFlightsError(ScheduleLoader owner) {
            this.owner = owner;
        }

        @Override
        public void call(Object e) {
            onError((Throwable) e);
        }

        public void onError(Throwable error) {
            owner.collectResults(null, error);
        }
    }
