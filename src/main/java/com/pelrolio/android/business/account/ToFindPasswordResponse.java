/*
 * Holds the single GUID string read from the JSON key "GUID"; clearData is empty, so the value is
 * kept after a clear.
 */
package com.pelrolio.android.business.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseResponse;

/**
 * 
 * 根据登录手机号码修改密码返回内容Item
 * 
 * 
 */

public class ToFindPasswordResponse extends BaseResponse {

    /**
     * GUID
     */
    @Expose
    @SerializedName("GUID")
    public String GUID;
    
    @Override
    public void clearData() {
    }
}
