/*
 * Gson target for a single city: its codes, names and province id, plus an ArrayList of
 * GetCityCantons under "Cantons".
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseResponse;

import java.util.ArrayList;

public class GetCityResponse extends BaseResponse {

    @Expose
    @SerializedName("BriefCode")
    public String briefCode;

    @Expose
    @SerializedName("AirportCode")
    public String airportCode;

    /**
     * Null rather than empty when the JSON has no "Cantons" key, so check it before iterating.
     */
    @Expose
    @SerializedName("Cantons")
    public ArrayList<GetCityCantons> cantons;

    @Expose
    @SerializedName("CityCode")
    public String cityCode;

    @Expose
    @SerializedName("CityID")
    public int cityID;

    @Expose
    @SerializedName("CityName")
    public String cityName;

    @Expose
    @SerializedName("CityNameEn")
    public String cityNameEn;

    @Expose
    @SerializedName("ProvinceID")
    public int provinceID;
}
