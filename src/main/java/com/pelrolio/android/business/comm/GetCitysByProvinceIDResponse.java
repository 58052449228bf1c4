/*
 * Response for the cities of a province, held in one ArrayList of GetCitysByProvinceIDCity.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseResponse;

import java.util.ArrayList;

public class GetCitysByProvinceIDResponse extends BaseResponse {
    @Expose
    @SerializedName("")
    public ArrayList<GetCitysByProvinceIDCity> city;

    /**
     * Does nothing, so city keeps its contents.
     */
    @Override
    public void clearData() {

    }

}
