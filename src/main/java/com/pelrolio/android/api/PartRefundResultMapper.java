/*
 * Passes a part-refund response on only when result is exactly "0". Any other result, null
 * included, ends the stream with a RequestErrorThrowable.
 */
package com.pelrolio.android.api;

import com.pelrolio.android.business.train.PartRefundResponse;
import com.pelrolio.android.rx.RequestErrorThrowable;

import rx.Observable;
import rx.functions.Func1;

class PartRefundResultMapper implements Func1<PartRefundResponse, Observable<PartRefundResponse>> {
	final TrainService service;

	PartRefundResultMapper(TrainService service) {
		this.service = service;
	}

	@Override
	public Observable<PartRefundResponse> call(PartRefundResponse response) {
		// Example: errorCode "9" gives RequestErrorThrowable(9, errorMsg); a null errorCode
		// becomes -1.
		return "0".equals(response.result) ? Observable.just(response) : Observable.error(new RequestErrorThrowable(response.errorCode==null ? -1 : Integer.parseInt(response.errorCode), response.errorMsg));
	}
}
