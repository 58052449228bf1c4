/*
 * Turns the hotel order response into schedule items with orderType 9 and reports the list to
 * ScheduleLoader.collectResults. An order is kept if its status is 12, or if its status is 6 and
 * DismissedOrderStore has not marked it dismissed under type 2.
 */
package com.pelrolio.android.fragment;

import com.pelrolio.android.business.hotel.GetHotelOrdersResponse;
import com.pelrolio.android.business.hotel.HotelOrderModel;
import com.pelrolio.android.util.DateUtils;
import com.pelrolio.android.helper.DismissedOrderStore;
import com.pelrolio.android.user.model.ScheduleItemViewModel;

import java.util.ArrayList;
import java.util.List;

class HotelOrdersSuccess implements rx.functions.Action1<GetHotelOrdersResponse> {
        final ScheduleLoader owner;

        HotelOrdersSuccess(ScheduleLoader owner) {
            this.owner = owner;
        }

        @Override
        public void call(GetHotelOrdersResponse response) {
            onHotelOrders(response);
        }

        public void onHotelOrders(GetHotelOrdersResponse response) {
            // One store is opened per response and reused for the dismissal check of every order.
            DismissedOrderStore dismissedOrderStore = new DismissedOrderStore(owner.context);
            // response.data must be non-null. An empty list gives an empty items list, which
            // collectResults still counts as this request's answer.
            List<HotelOrderModel> hotels = response.data;
            final ArrayList<ScheduleItemViewModel> items = new ArrayList<>();

            for (HotelOrderModel item : hotels) {
                // The dismissal lookup runs only for status 6, because the left side of the first
                // condition fails for any other status before isDismissed is called.
                if ((item.status == 6 && dismissedOrderStore.isDismissed(item.orderID, 2)) || (item.status != 6 && item.status != 12)) {
                    // only status 12 and not dismissed status 6 orders are shown
                    continue;
                }
                Long subDate = System.currentTimeMillis() - DateUtils.parseDate(item.orderDate).getTime();
                Long countDown = (30 * 60 * 1000) - subDate;

                ScheduleItemViewModel scheduleItem = new ScheduleItemViewModel();
                scheduleItem.orderType = 9;
                scheduleItem.hotelItemModel = item;
                // takeOffTime is comeDate, one space, then arrivedAt, the same date-then-time form
                // that the other order kinds put in takeOffTime.
                scheduleItem.takeOffTime = item.comeDate + " " + item.arrivedAt;

                items.add(scheduleItem);
            }

            // The list is reported even when every order was filtered out, so the eight-answer
            // count in collectResults still advances.
            owner.collectResults(items, null);
        }
    }
