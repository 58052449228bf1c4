package com.pelrolio.android.fragment;

/**
 * Reports a failure of the hotel order request. It aborts the round.
 */
class HotelOrdersError implements rx.functions.Action1 {
        final ScheduleLoader owner;

        HotelOrdersError(ScheduleLoader owner) {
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
