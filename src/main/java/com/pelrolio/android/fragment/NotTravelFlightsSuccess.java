/*
 * Takes the not-travel flight orders requested by loadNotTravelFlights and passes a non-empty list
 * to ScheduleLoader.buildFlightItems.
 */
package com.pelrolio.android.fragment;

import com.pelrolio.android.business.flight.GetFlightOrderListResponse;

class NotTravelFlightsSuccess implements rx.functions.Action1<GetFlightOrderListResponse> {
        final ScheduleLoader owner;

        NotTravelFlightsSuccess(ScheduleLoader owner) {
            this.owner = owner;
        }

        @Override
        public void call(GetFlightOrderListResponse response) {
            onNotTravelFlights(response);
        }

        public void onNotTravelFlights(GetFlightOrderListResponse flightOrders){
            // An empty list is reported as an answer with no items, so the eight-answer count in
            // collectResults still advances. orderData and orderLists must be non-null.
            if (flightOrders.orderData.orderLists.size() == 0) {
                owner.collectResults(null, null);
            } else {
                owner.buildFlightItems(flightOrders.orderData.orderLists);
            }
        }
    }
