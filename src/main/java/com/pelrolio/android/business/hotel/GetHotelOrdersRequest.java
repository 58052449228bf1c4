/*
 * Posted through RequestSender to the hotel prefix plus _1_1/GetOrderList/api with Status, Page
 * and PageSize.
 */
package com.pelrolio.android.business.hotel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

/**
 * Hotel orders of one status, a page at a time.
 */
public class GetHotelOrdersRequest extends BaseRequest {

    /**
     * All three fields are ints, so each is always sent, as 0 when not set.
     */
    @Expose
    @SerializedName("Status")
    public int status;

    /**
     * Page and PageSize pick the slice, for example page 2 with size 10. These keys differ from
     * the flight request's PageIndex and PageCount.
     */
    @Expose
    @SerializedName("Page")
    public int page;

    @Expose
    @SerializedName("PageSize")
    public int pageSize;

    @Override
    public BusinessEnum getBusinessType() {
        return BusinessEnum.BUSINESS_HOTEL;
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
