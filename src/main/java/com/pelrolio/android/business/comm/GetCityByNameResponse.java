/*
 * Gson target for a city found by name. It reads the ids, codes, name and English name, and a
 * canton list. Each field is bound to the capitalised JSON key in its annotation.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseResponse;

import java.util.ArrayList;

public class GetCityByNameResponse extends BaseResponse {
    /**
     * Stays 0 when "CityID" is absent, since Gson leaves an int field at its default.
     */
    @Expose
    @SerializedName("CityID")
    public int cityID;

    @Expose
    @SerializedName("ProvinceID")
    public int provinceID;

    @Expose
    @SerializedName("BriefCode")
    public String briefCode;

    @Expose
    @SerializedName("CityCode")
    public String cityCode;

    @Expose
    @SerializedName("CityName")
    public String cityName;

    @Expose
    @SerializedName("CityNameEn")
    public String cityNameEn;

    /**
     * Filled from the key "Cantons" as a list of GetCityByNameCantons.
     */
    @Expose
    @SerializedName("Cantons")
    public ArrayList<GetCityByNameCantons> cantons;

}
