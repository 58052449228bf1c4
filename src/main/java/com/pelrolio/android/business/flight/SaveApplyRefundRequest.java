/*
 * Submits a refund application to the flight interface _1_1/SaveApplyRefund. It carries an order
 * ID, the selected passengers, a refund type and a remark, each under a lower-case JSON key. It
 * reports no caching and no cache key.
 */
package com.pelrolio.android.business.flight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

public class SaveApplyRefundRequest extends BaseRequest {
	@Expose
	@SerializedName("orderId")
	public String orderId;

	/**
	 * Gson writes this as a JSON number array, so {3, 7} is sent as [3,7] and a null array is left
	 * out or sent as null, depending on Gson settings.
	 */
	@Expose
	@SerializedName("passengers")
	public int[] passengers;

	@Expose
	@SerializedName("refundType")
	public String refundType;

	@Expose
	@SerializedName("remark")
	public String remark;


	@Override
	public BusinessEnum getBusinessType() {
		return BusinessEnum.BUSINESS_FLIGHT;
	}

	@Override
	public String getInterfaceName() {
		return "_1_1/SaveApplyRefund";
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
