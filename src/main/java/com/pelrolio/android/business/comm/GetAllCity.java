/*
 * One city in the all-cities reply, with its ids, names and codes and a nested canton list.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetAllCity {

	@Expose
    @SerializedName("CityID")
	public int CityID;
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
	/**
	 * Gson builds each element from the Cantons array; a missing array leaves this null, so check
	 * it before iterating.
	 */
	@Expose
    @SerializedName("Cantons")
	public ArrayList<GetAllCityCantons> cantons;
}
