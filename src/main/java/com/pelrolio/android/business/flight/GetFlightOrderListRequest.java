/*
 * Posted to the flight prefix plus _1_1/GetOrderList/api. The same interface name under the hotel
 * prefix is a separate endpoint with different fields.
 */
package com.pelrolio.android.business.flight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

/**
 * Flight orders of one account, a page at a time; isNotTravel asks for the ones not yet flown.
 */
public class GetFlightOrderListRequest extends BaseRequest {

    @Expose
    @SerializedName("UID")
    public String uId;

    /**
     * Primitive fields are always serialized, so corpId, pageIndex, pageCount and isNotTravel go
     * out as 0 or false when unset.
     */
    @Expose
    @SerializedName("CorpID")
    public int corpId;

    @Expose
    @SerializedName("PageIndex")
    public int pageIndex;

    @Expose
    @SerializedName("PageCount")
    public int pageCount;

    /**
     * Status is a string here, while the hotel order request sends its Status as an int.
     */
    @Expose
    @SerializedName("Status")
    public String status;

    @Expose
    @SerializedName("IsNotTravel")
    public boolean isNotTravel;

    @Override
    public BusinessEnum getBusinessType() {
        return BusinessEnum.BUSINESS_FLIGHT;
    }

    @Override
    public String getInterfaceName() {
        return "_1_1/GetOrderList";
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
