/*
 * Gson row for one district, holding its "DistrictName" and integer "ID".
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetDistrictsData {

    @Expose
    @SerializedName("DistrictName")
    public String districtName;

    @Expose
    @SerializedName("ID")
    public int id;
}
