/*
 * Posted through RequestSender to the account prefix plus _1_1/SaveContact/api. The body carries
 * the account UID and the contact as a nested Contact object.
 */
package com.pelrolio.android.business.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

/**
 * Adds a contact to the account, or changes the one with the same uId.
 */
public class SaveContactRequest extends BaseRequest {

    @Expose
    @SerializedName("UID")
    public String uid;

    /**
     * Serialized as a nested object with the UID, UserName and Mobilephone keys, so a UID appears
     * both inside Contact and at the top level.
     */
    @Expose
    @SerializedName("Contact")
    public ContactModel contact;

    @Override
    public BusinessEnum getBusinessType() {
        return BusinessEnum.BUSINESS_ACCOUNT;
    }

    @Override
    public String getInterfaceName() {
        return "_1_1/SaveContact";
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
