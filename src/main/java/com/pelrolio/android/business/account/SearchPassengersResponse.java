/*
 * The passenger list is read from the JSON key "result" and stays null when that key is absent;
 * clearData does nothing.
 */
package com.pelrolio.android.business.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseResponse;

import java.util.ArrayList;

public class SearchPassengersResponse extends BaseResponse {
    /**
    *乘团人
    */
   @Expose
    @SerializedName("result")
    public ArrayList<PersonModel> results;

    @Override
    public void clearData() {
    }
}
