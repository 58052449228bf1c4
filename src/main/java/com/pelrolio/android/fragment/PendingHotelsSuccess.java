package com.pelrolio.android.fragment;

import com.pelrolio.android.business.hotel.HotelOrderModel;

import java.util.ArrayList;

/**
 * The response is the list of pending hotels. An empty list is counted here as an answer.
 */
class PendingHotelsSuccess implements rx.functions.Action1<ArrayList<HotelOrderModel>> {
        final ScheduleLoader owner;

        PendingHotelsSuccess(ScheduleLoader owner) {
            this.owner = owner;
        }

        @Override
        public void call(ArrayList<HotelOrderModel> response) {
            onPendingHotels(response);
        }

        public void onPendingHotels(ArrayList<HotelOrderModel> hotels){
            if (hotels.size() == 0) {
                owner.collectResults(null, null);
            } else {
                owner.buildPendingHotelItems(hotels);
            }
        }
    }
