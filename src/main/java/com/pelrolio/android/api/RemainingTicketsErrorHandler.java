/*
 * Converts any failure of the remaining-tickets request with ErrorConverter.convert and re-emits
 * it as an error. The error then passes through the mapper's flatMap untouched, because flatMap
 * never runs on an error.
 */
package com.pelrolio.android.api;

import com.pelrolio.android.business.train.RemainingTicketsResponse;
import com.pelrolio.android.rx.ErrorConverter;

import rx.Observable;
import rx.functions.Func1;

class RemainingTicketsErrorHandler implements Func1<Throwable, Observable<? extends RemainingTicketsResponse>> {
	final TrainService service;

	RemainingTicketsErrorHandler(TrainService service) {
		this.service = service;
	}

	@Override
	public Observable<? extends RemainingTicketsResponse> call(Throwable throwable) {
		return Observable.error(ErrorConverter.convert(throwable));
	}
}
