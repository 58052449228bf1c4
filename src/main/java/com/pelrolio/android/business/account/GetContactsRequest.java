/*
 * Posted through RequestSender to the account prefix plus _1_1/GetContacts/api with only the
 * account UID in the body. Caching is off, with no period or key.
 */
package com.pelrolio.android.business.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

/**
 * The account's contacts.
 */
public class GetContactsRequest extends BaseRequest {

    /**
     * Sent under the key UID; if it is left null, Gson omits it and the body is an empty object.
     */
    @Expose
    @SerializedName("UID")
    public String uid;

    @Override
    public BusinessEnum getBusinessType() {
        return BusinessEnum.BUSINESS_ACCOUNT;
    }

    @Override
    public String getInterfaceName() {
        return "_1_1/GetContacts";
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
