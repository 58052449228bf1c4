/*
 * Request for the find-password interface in the account area, with no caching and a null request
 * key. It carries two strings under the JSON keys "getCode" and "loginToken". The field named
 * getCode is a plain string field, not a getter.
 */
package com.pelrolio.android.business.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

/**
 * 
 * 根据登录手机号码修改密码Item
 * 
 * 
 */

public class ToFindPasswordRequest extends BaseRequest {

    /**
     * getCode
     */
    @Expose
    @SerializedName("getCode")
    public String getCode;
    
    
    /**
     * loginToken
     */
    @Expose
    @SerializedName("loginToken")
    public String loginToken;

    @Override
    public BusinessEnum getBusinessType() {
        return BusinessEnum.BUSINESS_ACCOUNT;
    }

    @Override
    public String getInterfaceName() {
        return "_1_2/ToFindPassword";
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
