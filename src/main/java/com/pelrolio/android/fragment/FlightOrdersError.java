package com.pelrolio.android.fragment;

/**
 * Reports a failure of the unpaid flight request. It aborts the round.
 */
class FlightOrdersError implements rx.b.c {
        final ScheduleLoader owner;

        FlightOrdersError(ScheduleLoader owner) {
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
