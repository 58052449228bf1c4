/*
 * Gson row for one canton of a GetCityResponse, holding its two names, its CID and a CityID.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCityCantons {
    @Expose
    @SerializedName("Canton_EnName")
    public String cantonEnName;
    @Expose
    @SerializedName("Canton_Name")
    public String cantonName;
    @Expose
    @SerializedName("CID")
    public int CID;
    @Expose
    @SerializedName("CityID")
    public int cityID;
}
