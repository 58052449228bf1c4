/*
 * City nested in a GetAllProvince entry, with the same keys as GetAllCity. Its own ProvinceID key
 * is read into provinceID, and cantons holds the next level down.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetAllProvinceCitys {

	/**
	 * The Java name is lowercase, unlike CityID in GetAllCity, though both read the JSON key
	 * CityID.
	 */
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
	@Expose
    @SerializedName("CityCode")
	public String cityCode;
	@Expose
    @SerializedName("AirportCode")
	public String airportCode;
	@Expose
    @SerializedName("BriefCode")
	public String briefCode;
	@Expose
    @SerializedName("Cantons")
	public ArrayList<GetAllProvinceCitysCantons> cantons;

}
