package com.pelrolio.android.api;

import com.pelrolio.android.enumtype.BusinessEnum;

/**
 * A request to the company's server: its business type and interface name make the path, and its
 * @Expose fields are the body.
 */
public abstract class BaseRequest {

	/**
	 * The prefix is placed directly before getInterfaceName(), so interface names start after it,
	 * e.g. "_1_1/GetContacts".
	 */
	public abstract BusinessEnum getBusinessType();

	public abstract String getInterfaceName();

	public abstract boolean isNeedCache();

	public abstract long getCachePeriod();

	public abstract String getRequestKey();
}
