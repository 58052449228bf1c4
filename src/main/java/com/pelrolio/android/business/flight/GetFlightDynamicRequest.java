/*
 * Posted through RequestSender to the flight prefix plus _1_1/GetFlightDynamic/api with four
 * optional string fields.
 */
package com.pelrolio.android.business.flight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

/**
 * Flight status by flight number, or by route and date.
 */
public class GetFlightDynamicRequest extends BaseRequest {

    /**
     * Gson drops null fields by default, so a search by flight number alone sends only FlightNo.
     */
    @Expose
    @SerializedName("FlightNo")
    public String flightNo;

    @Expose
    @SerializedName("DepCity")
    public String depCity;

    @Expose
    @SerializedName("ArrCity")
    public String arrCity;

    /**
     * Date is a free string sent unchanged; this class applies no format to it.
     */
    @Expose
    @SerializedName("Date")
    public String date;

    @Override
    public BusinessEnum getBusinessType() {
        return BusinessEnum.BUSINESS_FLIGHT;
    }

    @Override
    public String getInterfaceName() {
        return "_1_1/GetFlightDynamic";
    }

    @Override
    public boolean isNeedCache() {
        return false;
    }

    @Override
    public long getCachePeriod() {
        return 0;
    }

    @Override
    public String getRequestKey() {
        return null;
    }
}
