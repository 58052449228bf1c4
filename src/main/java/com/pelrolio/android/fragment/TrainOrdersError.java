/*
 * Passes a failure of the train order request made by loadTrainOrders to
 * ScheduleLoader.collectResults, which gives it to the error listener without counting an answer.
 */
package com.pelrolio.android.fragment;

class TrainOrdersError implements rx.functions.Action1<Throwable> {
        final ScheduleLoader owner;

        TrainOrdersError(ScheduleLoader owner) {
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
