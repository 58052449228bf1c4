/*
 * Gson reads the JSON array Province into province; each element carries its cities, and each city
 * carries its cantons.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseResponse;

import java.util.ArrayList;

/**
 * Response for GetAllProvinceResponse
 * 
 */
public class GetAllProvinceResponse extends BaseResponse {

	@Expose
    @SerializedName("Province")
	public ArrayList<GetAllProvince> province;

	
}
