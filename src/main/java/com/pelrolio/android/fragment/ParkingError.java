package com.pelrolio.android.fragment;

/**
 * Reports a failure of the parking request. It aborts the round.
 */
class ParkingError implements rx.functions.Action1<Throwable> {
        final ScheduleLoader owner;

        ParkingError(ScheduleLoader owner) {
            this.owner = owner;
        }

        @Override
        public void call(Throwable e) {
            // Goes the same path as a direct onError call.
            onError(e);
        }

        public void onError(Throwable error) {
            // The loader gets no result, only the error.
            owner.collectResults(null, error);
        }
    }
