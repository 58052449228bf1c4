/*
 * Changes the account's mobile number: it sends the new number and a code, under "newMobilePhone"
 * and "getCode", to the account business interface, with no caching and a null request key.
 */
package com.pelrolio.android.business.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

/**
 * 根据原手机号码修改手机号码Item
 * 
 * 
 */

public class UpdateMobileByOldNumberRequest extends BaseRequest {
    
    /**
     * newMobilePhone
     */
    @Expose
    @SerializedName("newMobilePhone")
    public String newMobilePhone;
    
    /**
     * getCode
     */
    @Expose
    @SerializedName("getCode")
    public String getCode;

    @Override
    public BusinessEnum getBusinessType() {
        return BusinessEnum.BUSINESS_ACCOUNT;
    }

    @Override
    public String getInterfaceName() {
        // The name is returned as a fixed string. The two annotated fields above are the only data
        // this class adds to the request.
        return "_1_2/UpdateMobileByOldNumber";
    }

    @Override
    public boolean isNeedCache() {
        return false;
    }

    @Override
    public String getRequestKey() {
        return null;
    }

    @Override
    public long getCachePeriod() {
        return 0;
    }

}
