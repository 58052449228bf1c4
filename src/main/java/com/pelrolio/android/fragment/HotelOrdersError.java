/*
 * Passes a failure of the hotel order request made by loadHotelOrders to
 * ScheduleLoader.collectResults, which gives it to the error listener and does not count it as an
 * answer.
 */
package com.pelrolio.android.fragment;

class HotelOrdersError implements rx.functions.Action1<Throwable> {
        final ScheduleLoader owner;

        HotelOrdersError(ScheduleLoader owner) {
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
