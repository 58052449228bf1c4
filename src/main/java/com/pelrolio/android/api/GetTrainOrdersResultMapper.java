/*
 * Checks a train-orders response. Only the string "0" in result lets the response through; any
 * other value, null included, fails the stream with a RequestErrorThrowable built from errorCode
 * and errorMsg.
 */
package com.pelrolio.android.api;

import com.pelrolio.android.business.train.GetTrainOrdersResponse;
import com.pelrolio.android.rx.RequestErrorThrowable;

import rx.Observable;
import rx.functions.Func1;

class GetTrainOrdersResultMapper implements Func1<GetTrainOrdersResponse, Observable<GetTrainOrdersResponse>> {
	final TrainService service;

	GetTrainOrdersResultMapper(TrainService service) {
		this.service = service;
	}

	@Override
	public Observable<GetTrainOrdersResponse> call(GetTrainOrdersResponse response) {
		// Example: errorCode "404" yields code 404; a null errorCode yields -1.
		return "0".equals(response.result) ? Observable.just(response) : Observable.error(new RequestErrorThrowable(response.errorCode==null ? -1 : Integer.parseInt(response.errorCode), response.errorMsg));
	}
}
