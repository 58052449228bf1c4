/*
 * Receives the taxi order list reply, wraps each order in a schedule item of orderType 11, and
 * passes the whole list to the owning ScheduleLoader's collectResults with no error.
 */
package com.pelrolio.android.fragment;

import com.pelrolio.android.business.taxi.OrderListResponse;
import com.pelrolio.android.business.taxi.TaxiOrderModel;
import com.pelrolio.android.user.model.ScheduleItemViewModel;

import java.util.ArrayList;

/**
 * Turns the taxi orders into orderType 11 items and always reports them to the loader, even when
 * there are none.
 */
class TaxiOrdersSuccess implements rx.functions.Action1<OrderListResponse> {
        final ScheduleLoader owner;

        TaxiOrdersSuccess(ScheduleLoader owner) {
            this.owner = owner;
        }

        @Override
        public void call(OrderListResponse response) {
            onTaxiOrders(response);
        }

        public void onTaxiOrders(OrderListResponse orders) {
            ArrayList<ScheduleItemViewModel> items = new ArrayList<>();
            // orders.data must not be null, or the loop throws; an empty list still produces an
            // empty item list, and that list is reported.
            for (TaxiOrderModel order : orders.data) {
                ScheduleItemViewModel scheduleItem = new ScheduleItemViewModel();
                scheduleItem.orderType = 11;
                scheduleItem.taxiOrderModel = order;
                scheduleItem.takeOffTime = order.departureTime;
                items.add(scheduleItem);
            }
            // The null error argument marks a successful answer, the opposite of ParkingError,
            // which passes null items with its error.
            owner.collectResults(items, null);
        }
    }
