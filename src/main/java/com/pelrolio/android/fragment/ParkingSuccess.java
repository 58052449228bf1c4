package com.pelrolio.android.fragment;

import com.pelrolio.android.business.epark.ResultModel;

/**
 * Passes the parking order to the loader. A reply without an order detail means there is no
 * parking order, which still counts as an answer.
 */
class ParkingSuccess implements rx.functions.Action1<ResultModel> {
        final ScheduleLoader owner;

        ParkingSuccess(ScheduleLoader owner) {
            this.owner = owner;
        }

        @Override
        public void call(ResultModel response) {
            onParking(response);
        }

        public void onParking(ResultModel resultModel) {
            // A reply with a null orderDetail is stored as null, so parkingResult is non-null only
            // when there is an order.
            owner.parkingResult = resultModel.orderDetail == null ? null : resultModel;
            // Called even when there is no order, with null.
            owner.buildParkingItem(owner.parkingResult);
        }
    }
