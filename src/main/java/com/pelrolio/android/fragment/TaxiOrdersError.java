/*
 * Passes a failure of the taxi order request made by loadTaxiOrders to
 * ScheduleLoader.collectResults, which gives it to the error listener without counting an answer.
 */
package com.pelrolio.android.fragment;

class TaxiOrdersError implements rx.functions.Action1<Throwable> {
        final ScheduleLoader owner;

        TaxiOrdersError(ScheduleLoader owner) {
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
