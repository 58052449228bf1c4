/*
 * Receives the refund submission result. isSuc arrives as an int rather than a boolean, along with
 * two error strings, cancelError and cancelErrorCode.
 */
package com.pelrolio.android.business.flight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseResponse;

public class SaveApplyRefundResponse extends BaseResponse {

	@Expose
    @SerializedName("isSuc")
    public int isSuccess;

    @Expose
    @SerializedName("cancelError")
    public String cancelError;

    @Expose
    @SerializedName("cancelErrorCode")
    public String cancelErrorCode;
}
