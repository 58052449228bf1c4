package com.pelrolio.android.fragment;

/**
 * Reports a failure of the pending hotel request. It aborts the round.
 */
class PendingHotelsError implements rx.functions.Action1 {
        final ScheduleLoader owner;

        PendingHotelsError(ScheduleLoader owner) {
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
