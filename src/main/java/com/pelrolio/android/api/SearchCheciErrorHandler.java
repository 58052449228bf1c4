/*
 * Re-emits any failure of the SearchCheci request as an error converted by ErrorConverter.convert,
 * so the stream still terminates in error, but with the converted throwable.
 */
package com.pelrolio.android.api;

import com.pelrolio.android.business.train.SearchCheciResponse;
import com.pelrolio.android.rx.ErrorConverter;

import rx.Observable;
import rx.functions.Func1;

class SearchCheciErrorHandler implements Func1<Throwable, Observable<? extends SearchCheciResponse>> {
	final TrainService service;

	SearchCheciErrorHandler(TrainService service) {
		this.service = service;
	}

	@Override
	public Observable<? extends SearchCheciResponse> call(Throwable throwable) {
		return Observable.error(ErrorConverter.convert(throwable));
	}
}
