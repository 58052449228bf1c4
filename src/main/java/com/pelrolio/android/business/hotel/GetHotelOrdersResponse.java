/*
 * Orders arrive under the key Data as HotelOrderModel items; a missing key leaves data null.
 */
package com.pelrolio.android.business.hotel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseResponse;

import java.util.ArrayList;

public class GetHotelOrdersResponse extends BaseResponse {

    @Expose
    @SerializedName("Data")
    public ArrayList<HotelOrderModel> data;
}
