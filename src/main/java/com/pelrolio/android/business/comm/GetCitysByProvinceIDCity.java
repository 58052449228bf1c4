/*
 * Gson row for one city in the GetCitysByProvinceIDResponse list. It uses the same keys as
 * GetCityResponse, but as a plain class rather than a BaseResponse.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetCitysByProvinceIDCity {
    @Expose
    @SerializedName("AirportCode")
    public String airportCode;

    @Expose
    @SerializedName("BriefCode")
    public String briefCode;

    /**
     * Elements are GetCitysByProvinceIDCityCantons; the list is null when the key is missing.
     */
    @Expose
    @SerializedName("Cantons")
    public ArrayList<GetCitysByProvinceIDCityCantons> cantons;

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
