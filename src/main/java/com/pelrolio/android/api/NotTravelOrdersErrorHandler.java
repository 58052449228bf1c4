/*
 * Converts a failure of the not-yet-travelled orders request with ErrorConverter.convert and emits
 * it as an error. Its element type is the same GetTrainOrdersResponse the train-orders handler
 * uses.
 */
package com.pelrolio.android.api;

import com.pelrolio.android.business.train.GetTrainOrdersResponse;
import com.pelrolio.android.rx.ErrorConverter;

import rx.Observable;
import rx.functions.Func1;

class NotTravelOrdersErrorHandler implements Func1<Throwable, Observable<? extends GetTrainOrdersResponse>> {
	final TrainService service;

	NotTravelOrdersErrorHandler(TrainService service) {
		this.service = service;
	}

	@Override
	public Observable<? extends GetTrainOrdersResponse> call(Throwable throwable) {
		return Observable.error(ErrorConverter.convert(throwable));
	}
}
