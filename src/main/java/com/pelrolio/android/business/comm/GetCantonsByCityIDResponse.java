/*
 * Gson reads the Cantons array into cantons; clearData has an empty body, so the list is kept.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseResponse;

import java.util.ArrayList;

public class GetCantonsByCityIDResponse extends BaseResponse {
	@Expose
    @SerializedName("Cantons")
	public ArrayList<GetCantonsByCityIDCantons> cantons;

	@Override
	public void clearData() {
		
	}

}
