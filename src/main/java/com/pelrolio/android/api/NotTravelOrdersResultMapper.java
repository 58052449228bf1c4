/*
 * Checks the GetTrainOrdersResponse returned for not-yet-travelled orders. A result of "0" is
 * emitted unchanged; every other result, null included, turns into a RequestErrorThrowable.
 */
package com.pelrolio.android.api;

import com.pelrolio.android.business.train.GetTrainOrdersResponse;
import com.pelrolio.android.rx.RequestErrorThrowable;

import rx.Observable;
import rx.functions.Func1;

class NotTravelOrdersResultMapper implements Func1<GetTrainOrdersResponse, Observable<GetTrainOrdersResponse>> {
	final TrainService service;

	NotTravelOrdersResultMapper(TrainService service) {
		this.service = service;
	}

	@Override
	public Observable<GetTrainOrdersResponse> call(GetTrainOrdersResponse response) {
		// Example: errorCode "12" gives code 12 with errorMsg; a null errorCode gives -1.
		return "0".equals(response.result) ? Observable.just(response) : Observable.error(new RequestErrorThrowable(response.errorCode==null ? -1 : Integer.parseInt(response.errorCode), response.errorMsg));
	}
}
