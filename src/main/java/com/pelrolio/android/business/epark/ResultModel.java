/*
 * Extends BaseResponse, so resultCode and resultMessage sit beside OrderDetail at the top level of
 * the reply.
 */
package com.pelrolio.android.business.epark;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseResponse;

/**
 * Reply with the current parking order; the appointments are "yyyy-MM-dd HH:mm:ss".
 */
public class ResultModel extends BaseResponse {

    @Expose
    @SerializedName("OrderDetail")
    public OrderDetail orderDetail;

    /**
     * This class is static so Gson can build it without an outer ResultModel. Its appointment
     * fields stay plain strings, and callers must parse them.
     */
    public static class OrderDetail {

        @Expose
        @SerializedName("StatusCode")
        public int statusCode;

        @Expose
        @SerializedName("ParkedAppointment")
        public String parkedAppointment;

        @Expose
        @SerializedName("TakeCarAppointment")
        public String takeCarAppointment;
    }
}
