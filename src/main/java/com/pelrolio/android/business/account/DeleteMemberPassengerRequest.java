/*
 * Posted through RequestSender to the account prefix plus _1_1/DeleteMemberPassenger/api.
 * isNeedCache is false, and no cache period or key is given.
 */
package com.pelrolio.android.business.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

/**
 * Removes a passenger from the account's passenger list.
 */
public class DeleteMemberPassengerRequest extends BaseRequest {

    @Expose
    @SerializedName("PassengerID")
    public String passengerId;

    @Override
    public BusinessEnum getBusinessType() {
        return BusinessEnum.BUSINESS_ACCOUNT;
    }

    @Override
    public String getInterfaceName() {
        return "_1_1/DeleteMemberPassenger";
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
