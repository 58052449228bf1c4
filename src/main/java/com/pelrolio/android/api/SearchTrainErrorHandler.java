/*
 * Converts any failure of the train-search request through ErrorConverter.convert and returns it
 * as an error Observable, so subscribers receive the converted throwable instead of the original.
 */
package com.pelrolio.android.api;

import com.pelrolio.android.business.train.SearchTrainResponse;
import com.pelrolio.android.rx.ErrorConverter;

import rx.Observable;
import rx.functions.Func1;

class SearchTrainErrorHandler implements Func1<Throwable, Observable<? extends SearchTrainResponse>> {
	final TrainService service;

	SearchTrainErrorHandler(TrainService service) {
		this.service = service;
	}

	@Override
	public Observable<? extends SearchTrainResponse> call(Throwable throwable) {
		return Observable.error(ErrorConverter.convert(throwable));
	}
}
