/*
 * Passes a failure of the not-travel train request made by loadNotTravelTrains to
 * ScheduleLoader.collectResults, which gives it to the error listener without counting an answer.
 */
package com.pelrolio.android.fragment;

class NotTravelTrainsError implements rx.functions.Action1<Throwable> {
        final ScheduleLoader owner;

        NotTravelTrainsError(ScheduleLoader owner) {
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
