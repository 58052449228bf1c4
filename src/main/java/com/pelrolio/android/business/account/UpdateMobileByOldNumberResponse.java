/*
 * Reports the outcome through a boolean read from the JSON key "Success". It stays false when that
 * key is missing, and clearData does nothing.
 */
package com.pelrolio.android.business.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseResponse;

/**
 * 根据原手机号码修改手机号码返回
 * 
 * 
 */

public class UpdateMobileByOldNumberResponse extends BaseResponse {

    /**
     * 是否成功
     */
    @Expose
    @SerializedName("Success")
    public boolean isSuccess;
    
    @Override
    public void clearData() {
    }
}
