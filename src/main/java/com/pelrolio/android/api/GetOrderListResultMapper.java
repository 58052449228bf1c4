/*
 * Gates a get-order-list response on its result code. "0" passes the response on as it is; any
 * other value, including null, becomes a RequestErrorThrowable.
 */
package com.pelrolio.android.api;

import com.pelrolio.android.business.train.GetOrderListResponse;
import com.pelrolio.android.rx.RequestErrorThrowable;

import rx.Observable;
import rx.functions.Func1;

class GetOrderListResultMapper implements Func1<GetOrderListResponse, Observable<GetOrderListResponse>> {
	final TrainService service;

	GetOrderListResultMapper(TrainService service) {
		this.service = service;
	}

	@Override
	public Observable<GetOrderListResponse> call(GetOrderListResponse response) {
		// Example: result "1" with errorCode "20" gives RequestErrorThrowable(20, errorMsg); when
		// errorCode is null the code is -1.
		return "0".equals(response.result) ? Observable.just(response) : Observable.error(new RequestErrorThrowable(response.errorCode==null ? -1 : Integer.parseInt(response.errorCode), response.errorMsg));
	}
}
