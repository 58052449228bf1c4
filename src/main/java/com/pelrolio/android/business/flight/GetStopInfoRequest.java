/*
 * Sends a list of StopFlightInfo entries under the FlightStops key to the flight interface
 * _1_2/GetStopInfo, with caching off and no cache key. It uses the _1_2 prefix rather than _1_1,
 * and it sends the same list type that GetStopInfoResponse returns.
 */
package com.pelrolio.android.business.flight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

import java.util.ArrayList;

public class GetStopInfoRequest extends BaseRequest {
	
	@Expose
	@SerializedName("FlightStops")
	public ArrayList<StopFlightInfo> flightStops;


    @Override
    public BusinessEnum getBusinessType() {
        return BusinessEnum.BUSINESS_FLIGHT;
    }

    @Override
    public String getInterfaceName() { 
        return "_1_2/GetStopInfo";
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
