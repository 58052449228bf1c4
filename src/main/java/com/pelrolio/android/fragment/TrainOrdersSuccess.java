/*
 * Takes the train orders requested by loadTrainOrders and passes them to
 * ScheduleLoader.buildUnpaidTrainItems, which builds the schedule items and reports them.
 */
package com.pelrolio.android.fragment;

import com.pelrolio.android.business.train.GetTrainOrdersResponse;

class TrainOrdersSuccess implements rx.functions.Action1<GetTrainOrdersResponse> {
        final ScheduleLoader owner;

        TrainOrdersSuccess(ScheduleLoader owner) {
            this.owner = owner;
        }

        @Override
        public void call(GetTrainOrdersResponse response) {
            onTrainOrders(response);
        }

        public void onTrainOrders(GetTrainOrdersResponse response){
            // items must be non-null, since buildUnpaidTrainItems loops over the list without a
            // check. An empty list still gets reported and counted.
            owner.buildUnpaidTrainItems(response.items);
        }
    }
