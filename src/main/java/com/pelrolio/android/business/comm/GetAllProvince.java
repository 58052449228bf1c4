/*
 * One province with its id and names, plus the cities under it, which Gson reads from the Citys
 * array.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetAllProvince {

	@Expose
    @SerializedName("ProvinceID")
	public int provinceID;
	@Expose
    @SerializedName("ProvinceName")
	public String provinceName;
	@Expose
    @SerializedName("ProvinceNameEn")
	public String provinceNameEn;
	/**
	 * Null when the reply lacks Citys.
	 */
	@Expose
    @SerializedName("Citys")
	public ArrayList<GetAllProvinceCitys> citys;
	
}
