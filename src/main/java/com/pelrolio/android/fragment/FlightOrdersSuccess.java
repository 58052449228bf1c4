/*
 * Takes the flight order list requested by loadFlightOrders and passes its orders to
 * ScheduleLoader.buildUnpaidFlightItems, which turns them into schedule items and reports them to
 * collectResults.
 */
package com.pelrolio.android.fragment;

import com.pelrolio.android.business.flight.GetFlightOrderListResponse;

class FlightOrdersSuccess implements rx.functions.Action1<GetFlightOrderListResponse> {
        final ScheduleLoader owner;

        FlightOrdersSuccess(ScheduleLoader owner) {
            this.owner = owner;
        }

        @Override
        public void call(GetFlightOrderListResponse response) {
            onFlightOrders(response);
        }

        public void onFlightOrders(GetFlightOrderListResponse flightOrderListResponse) {
            // orderData must be non-null here. An empty orderLists still reaches collectResults
            // through buildUnpaidFlightItems, so the round count still advances.
            owner.buildUnpaidFlightItems(flightOrderListResponse.orderData.orderLists);
        }
    }
