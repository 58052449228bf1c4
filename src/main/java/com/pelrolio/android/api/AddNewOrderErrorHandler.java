/*
 * Turns any failure of the add-new-order request into an error built by ErrorConverter.convert, so
 * the stream still ends in error, but with the converted throwable instead of the original.
 */
package com.pelrolio.android.api;

import com.pelrolio.android.business.train.AddNewOrderResponse;
import com.pelrolio.android.rx.ErrorConverter;

import rx.Observable;
import rx.functions.Func1;

class AddNewOrderErrorHandler implements Func1<Throwable, Observable<? extends AddNewOrderResponse>> {
	final TrainService service;

	AddNewOrderErrorHandler(TrainService service) {
		this.service = service;
	}

	@Override
	public Observable<? extends AddNewOrderResponse> call(Throwable throwable) {
		return Observable.error(ErrorConverter.convert(throwable));
	}
}
