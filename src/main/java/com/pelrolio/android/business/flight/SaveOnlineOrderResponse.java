/*
 * The created orders arrive under OrderList as SaveOnlineOrderList items; a missing key leaves
 * orderLists null.
 */
package com.pelrolio.android.business.flight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseResponse;

import java.util.ArrayList;

public class SaveOnlineOrderResponse extends BaseResponse {

    @Expose
    @SerializedName("OrderList")
    public ArrayList<SaveOnlineOrderList> orderLists;
}
