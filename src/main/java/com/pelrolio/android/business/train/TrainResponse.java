package com.pelrolio.android.business.train;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Common part of the train replies: result "0" is a success, otherwise errorCode and errorMsg
 * explain the failure.
 */
public class TrainResponse {

    /**
     * A String, so compare it with "0" by equals and allow for null when the key is missing.
     */
    @Expose
    @SerializedName("result")
    public String result;

    @Expose
    @SerializedName("errorCode")
    public String errorCode;

    @Expose
    @SerializedName("errorMsg")
    public String errorMsg;
}
