/*
 * Gson fills businessAndDistinctList from the JSON array BusinessAndDistrictlist; the key is
 * spelled differently from the field and must match the reply exactly.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseResponse;

import java.util.ArrayList;

/**
 * GetBusinessAndDistinctByNameResponse
 * 
 */
public class GetBusinessAndDistinctByNameResponse extends BaseResponse {
	
	@Expose
    @SerializedName("BusinessAndDistrictlist")
	public ArrayList<GetBusinessAndDistinctList> businessAndDistinctList;

}
