/*
 * Passes a failure of the pending hotel request made by loadPendingHotels to
 * ScheduleLoader.collectResults, which gives it to the error listener without counting an answer.
 */
package com.pelrolio.android.fragment;

class PendingHotelsError implements rx.functions.Action1<Throwable> {
        final ScheduleLoader owner;

        PendingHotelsError(ScheduleLoader owner) {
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
