/*
 * Asks for the logged-in user's information from the account business interface. It declares no
 * fields of its own, and caching is off.
 */
package com.pelrolio.android.business.account;

import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

/**
 * 用户信息Request
 * 
 * 
 */

public class UserInfoRequest extends BaseRequest {

    @Override
    public BusinessEnum getBusinessType() {
        return BusinessEnum.BUSINESS_ACCOUNT;
    }

    @Override
    public String getInterfaceName() {
        return "_1_4/GetUserLoginInfo";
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
