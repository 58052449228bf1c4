/*
 * Gson fills cantons from the JSON array cantons; an absent key leaves the list null rather than
 * empty.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseResponse;

import java.util.ArrayList;

/**
 * GetAllCantonsResponse
 * 
 */
public class GetAllCantonsResponse extends BaseResponse {

	@Expose
    @SerializedName("cantons")
	public ArrayList<GetAllCantons> cantons;

}
