/*
 * Sends a delivery address to the flight interface _1_1/SaveMemberDeliver with caching off. None
 * of the fields has @SerializedName, so each goes out under its capitalized Java name. Province,
 * City and Canton are int IDs, and three nested objects of the matching mode types sit beside
 * them.
 */
package com.pelrolio.android.business.flight;

import com.google.gson.annotations.Expose;
import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

import hirondelle.date4j.DateTime;

public class SaveMemberDeliverRequest extends BaseRequest{
	@Expose
	public int AddID;
	
	@Expose
	public String UID;
	
	@Expose
	public String ZipCode;
	
	@Expose
	public String Address;
	
	@Expose
	public int Province;
	
	@Expose
	public int City;
	
	@Expose
	public int Canton;
	
	@Expose
	public String Tel;
	
	@Expose
	public String Mobile;
	
	@Expose
	public String RecipientName;
	
	@Expose
	public boolean IsDefault;
	
	@Expose
	public DateTime LastUseDate;
	
	@Expose
	public CantonMode CantonMode;
	
	@Expose
	public ProvinceMode ProvinceMode;
	
	@Expose
	public CityMode CityMode;
	
	/**
	 * Creates the three nested objects up front so callers can set their fields without null
	 * checks. Tel starts as a fixed non-null string, and UID and LastUseDate start null.
	 */
	public SaveMemberDeliverRequest(){
		UID = null;
		Tel = "0000000";
		LastUseDate = null;
		CantonMode = new CantonMode();
		ProvinceMode = new ProvinceMode();
		CityMode = new CityMode();
	}

	@Override
	public BusinessEnum getBusinessType() {
		return BusinessEnum.BUSINESS_FLIGHT;
	}

	@Override
	public String getInterfaceName() {
		return "_1_1/SaveMemberDeliver";
	}

	@Override
	public boolean isNeedCache() {
		return false;
	}

	@Override
	public long getCachePeriod() {
		return 0;
	}

	@Override
	public String getRequestKey() {
		return null;
	}

}
