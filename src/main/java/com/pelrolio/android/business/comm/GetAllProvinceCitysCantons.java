/*
 * Third level of the province reply: a canton under a city, with CID, CityID and the two canton
 * names.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAllProvinceCitysCantons {

	@Expose
    @SerializedName("CID")
	public int CID;
	@Expose
    @SerializedName("CityID")
	public int cityID;
	@Expose
    @SerializedName("Canton_Name")
	public String cantonName;
	@Expose
    @SerializedName("Canton_EnName")
	public String cantonEnName;
}
