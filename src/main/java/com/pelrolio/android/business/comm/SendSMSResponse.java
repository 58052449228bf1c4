/*
 * Reads a boolean "Result", an int "Count" and a string "ErrorCode"; absent keys leave false, 0
 * and null.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseResponse;

public class SendSMSResponse extends BaseResponse {

    @Expose
    @SerializedName("Result")
    public boolean result;

    @Expose
    @SerializedName("Count")
    public int count;

    @Expose
    @SerializedName("ErrorCode")
    public String errorCode;

}
