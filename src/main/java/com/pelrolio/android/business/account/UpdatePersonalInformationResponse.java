/*
 * Reports success through a boolean read from the JSON key "Success". It stays false when the key
 * is absent, and clearData resets nothing.
 */
package com.pelrolio.android.business.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseResponse;

/**
*
* 更新个人信息返回实体
* 
* 
*/

public class UpdatePersonalInformationResponse extends BaseResponse {

    /**
     * 成功标志
     */
    @Expose
    @SerializedName("Success")
    public boolean isSuccess;
    
    
    @Override
    public void clearData() {
    }
}
