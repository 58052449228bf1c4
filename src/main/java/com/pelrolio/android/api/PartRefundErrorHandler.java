/*
 * Re-emits any failure of the part-refund request as an error converted by ErrorConverter.convert,
 * so the stream ends with the converted throwable instead of the original one.
 */
package com.pelrolio.android.api;

import com.pelrolio.android.business.train.PartRefundResponse;
import com.pelrolio.android.rx.ErrorConverter;

import rx.Observable;
import rx.functions.Func1;

class PartRefundErrorHandler implements Func1<Throwable, Observable<? extends PartRefundResponse>> {
	final TrainService service;

	PartRefundErrorHandler(TrainService service) {
		this.service = service;
	}

	@Override
	public Observable<? extends PartRefundResponse> call(Throwable throwable) {
		return Observable.error(ErrorConverter.convert(throwable));
	}
}
