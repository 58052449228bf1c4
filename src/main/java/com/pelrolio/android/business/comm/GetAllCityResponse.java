/*
 * Gson fills city from the JSON array City; clearData is overridden with no body, so the list
 * stays after it runs.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseResponse;

import java.util.ArrayList;

/**
 * GetAllCityResponse
 * 
 */
public class GetAllCityResponse extends BaseResponse {

	@Expose
    @SerializedName("City")
	public ArrayList<GetAllCity> city;

	@Override
	public void clearData() {
		
	}
	
}
