/*
 * Single-canton reply whose four fields sit at the top level of the response rather than in a
 * nested object. They are mapped from CID, CityID, Canton_Name and Canton_EnName.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseResponse;

/**
 * Response for GetCantonByIDResponse
 * 
 */
public class GetCantonByIDResponse extends BaseResponse {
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
