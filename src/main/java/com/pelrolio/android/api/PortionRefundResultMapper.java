/*
 * Checks a portion-refund response's result code. Only "0" passes the response through unchanged;
 * any other value, null included, fails the stream with a RequestErrorThrowable.
 */
package com.pelrolio.android.api;

import com.pelrolio.android.business.train.PortionRefundResponse;
import com.pelrolio.android.rx.RequestErrorThrowable;

import rx.Observable;
import rx.functions.Func1;

class PortionRefundResultMapper implements Func1<PortionRefundResponse, Observable<PortionRefundResponse>> {
	final TrainService service;

	PortionRefundResultMapper(TrainService service) {
		this.service = service;
	}

	@Override
	public Observable<PortionRefundResponse> call(PortionRefundResponse response) {
		// Example: result "3" and errorCode "50" give RequestErrorThrowable(50, errorMsg); a
		// missing errorCode gives -1.
		return "0".equals(response.result) ? Observable.just(response) : Observable.error(new RequestErrorThrowable(response.errorCode==null ? -1 : Integer.parseInt(response.errorCode), response.errorMsg));
	}
}
