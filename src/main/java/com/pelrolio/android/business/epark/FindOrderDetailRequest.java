/*
 * This request has no @Expose fields, so RequestSender posts an empty JSON object {} to the
 * parking prefix plus _1_1/FindOrderDetail/api. The server must tell the account from something
 * other than the body.
 */
package com.pelrolio.android.business.epark;

import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

/**
 * The account's current parking order.
 */
public class FindOrderDetailRequest extends BaseRequest {

    @Override
    public BusinessEnum getBusinessType() {
        return BusinessEnum.BUSINESS_PARKING;
    }

    @Override
    public String getInterfaceName() {
        return "_1_1/FindOrderDetail";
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
