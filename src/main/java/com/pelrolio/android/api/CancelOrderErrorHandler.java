/*
 * Re-emits any failure of the cancel-order request as an error run through ErrorConverter.convert,
 * so subscribers see the converted throwable rather than the raw network or parsing failure.
 */
package com.pelrolio.android.api;

import com.pelrolio.android.business.train.CancelOrderResponse;
import com.pelrolio.android.rx.ErrorConverter;

import rx.Observable;
import rx.functions.Func1;

class CancelOrderErrorHandler implements Func1<Throwable, Observable<? extends CancelOrderResponse>> {
	final TrainService service;

	CancelOrderErrorHandler(TrainService service) {
		this.service = service;
	}

	@Override
	public Observable<? extends CancelOrderResponse> call(Throwable throwable) {
		return Observable.error(ErrorConverter.convert(throwable));
	}
}
