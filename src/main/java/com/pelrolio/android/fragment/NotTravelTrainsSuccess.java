/*
 * Takes the not-travel train orders requested by loadNotTravelTrains and passes a non-empty list
 * to ScheduleLoader.buildNotTravelTrainItems.
 */
package com.pelrolio.android.fragment;

import com.pelrolio.android.business.train.GetTrainOrdersResponse;

class NotTravelTrainsSuccess implements rx.functions.Action1<GetTrainOrdersResponse> {
        final ScheduleLoader owner;

        NotTravelTrainsSuccess(ScheduleLoader owner) {
            this.owner = owner;
        }

        @Override
        public void call(GetTrainOrdersResponse response) {
            onNotTravelTrains(response);
        }

        public void onNotTravelTrains(GetTrainOrdersResponse trains){
            // A null or empty items list is reported here because buildNotTravelTrainItems returns
            // without reporting in those cases. Without this, the round would never reach eight.
            if (trains.items == null || trains.items.size() == 0) {
                owner.collectResults(null, null);
            } else {
                owner.buildNotTravelTrainItems(trains.items);
            }
        }
    }
