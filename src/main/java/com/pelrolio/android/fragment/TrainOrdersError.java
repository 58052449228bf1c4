package com.pelrolio.android.fragment;

/**
 * Reports a failure of the unpaid train request. It aborts the round.
 */
class TrainOrdersError implements rx.functions.Action1 {
        final ScheduleLoader owner;

        TrainOrdersError(ScheduleLoader owner) {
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
