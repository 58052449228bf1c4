/*
 * Runs any failure of the portion-refund request through ErrorConverter.convert and emits the
 * outcome as an error. Subscribers therefore see the converted throwable, never the raw one.
 */
package com.pelrolio.android.api;

import com.pelrolio.android.business.train.PortionRefundResponse;
import com.pelrolio.android.rx.ErrorConverter;

import rx.Observable;
import rx.functions.Func1;

class PortionRefundErrorHandler implements Func1<Throwable, Observable<? extends PortionRefundResponse>> {
	final TrainService service;

	PortionRefundErrorHandler(TrainService service) {
		this.service = service;
	}

	@Override
	public Observable<? extends PortionRefundResponse> call(Throwable throwable) {
		return Observable.error(ErrorConverter.convert(throwable));
	}
}
