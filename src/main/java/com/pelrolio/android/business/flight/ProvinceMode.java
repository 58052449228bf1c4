/*
 * Holds one province read from JSON: an int ID, a name, an English name, and its cities as a
 * nested CityMode list that stays null when absent.
 */
package com.pelrolio.android.business.flight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProvinceMode{
	@Expose
	@SerializedName("ProvinceID")
	public int ProvinceID;
	
	@Expose
	@SerializedName("ProvinceName")
	public String ProvinceName;
	
	@Expose
	@SerializedName("ProvinceNameEn")
	public String ProvinceNameEn;

	@Expose
	@SerializedName("Citys")
	public List<CityMode> Citys;
}
