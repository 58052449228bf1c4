package com.pelrolio.android.user.model;

import com.pelrolio.android.business.epark.ResultModel;
import com.pelrolio.android.business.flight.FlightOrderModel;
import com.pelrolio.android.business.hotel.HotelOrderModel;
import com.pelrolio.android.business.taxi.TaxiOrderModel;

/**
 * One entry of the schedule: orderType says which of the order fields is set, and takeOffTime
 * is its sort and display key.
 */
public class ScheduleItemViewModel {

    /**
     * Selects which one of the order fields below is set; the others stay null for this entry.
     */
    public int orderType;

    public String takeOffTime;

    public FlightOrderModel flightOrderModel;

    public HotelOrderModel hotelOrderModel;

    /**
     * Same type as hotelOrderModel but a separate field, so setting one leaves the other null.
     */
    public HotelOrderModel hotelItemModel;

    public TrainOrderItemViewModel trainOrderItemModel;

    public ResultModel resultModel;

    public TaxiOrderModel taxiOrderModel;
}
