/*
 * Response whose districts arrive as an ArrayList of GetDistrictsData under "Data"; clearData
 * leaves that list untouched.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseResponse;

import java.util.ArrayList;

public class GetDistrictsResponse extends BaseResponse {

    @Expose
    @SerializedName("Data")
    public ArrayList<GetDistrictsData> data;

    @Override
    public void clearData() {


    }
}
