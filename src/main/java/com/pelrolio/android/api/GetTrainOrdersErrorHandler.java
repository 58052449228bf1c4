/*
 * Maps any failure of the train-orders request through ErrorConverter.convert and re-emits the
 * result as an error, so subscribers receive the converted throwable rather than the original one.
 */
package com.pelrolio.android.api;

import com.pelrolio.android.business.train.GetTrainOrdersResponse;
import com.pelrolio.android.rx.ErrorConverter;

import rx.Observable;
import rx.functions.Func1;

class GetTrainOrdersErrorHandler implements Func1<Throwable, Observable<? extends GetTrainOrdersResponse>> {
	final TrainService service;

	GetTrainOrdersErrorHandler(TrainService service) {
		this.service = service;
	}

	@Override
	public Observable<? extends GetTrainOrdersResponse> call(Throwable throwable) {
		return Observable.error(ErrorConverter.convert(throwable));
	}
}
