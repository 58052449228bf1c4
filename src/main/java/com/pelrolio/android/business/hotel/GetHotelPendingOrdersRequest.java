/*
 * This request has no @Expose fields, so its body is an empty JSON object posted to the hotel
 * prefix plus _1_1/GetPendingOrders/api. Nothing in the body narrows the list.
 */
package com.pelrolio.android.business.hotel;

import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

/**
 * Hotel orders waiting for approval.
 */
public class GetHotelPendingOrdersRequest extends BaseRequest {

    @Override
    public BusinessEnum getBusinessType() {
        return BusinessEnum.BUSINESS_HOTEL;
    }

    @Override
    public String getInterfaceName() {
        return "_1_1/GetPendingOrders";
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
