/*
 * Reply to a train order query: the TrainResponse status fields plus the orders read from "items".
 */
package com.pelrolio.android.business.train;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetTrainOrdersResponse extends TrainResponse {

    @Expose
    @SerializedName("items")
    public ArrayList<TrainOrderItemModel> items;
}
