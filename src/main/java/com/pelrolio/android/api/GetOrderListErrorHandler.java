/*
 * Converts any failure of the get-order-list request with ErrorConverter.convert and returns it as
 * an error Observable, so the stream still terminates with an error of the converted type.
 */
package com.pelrolio.android.api;

import com.pelrolio.android.business.train.GetOrderListResponse;
import com.pelrolio.android.rx.ErrorConverter;

import rx.Observable;
import rx.functions.Func1;

class GetOrderListErrorHandler implements Func1<Throwable, Observable<? extends GetOrderListResponse>> {
	final TrainService service;

	GetOrderListErrorHandler(TrainService service) {
		this.service = service;
	}

	@Override
	public Observable<? extends GetOrderListResponse> call(Throwable throwable) {
		return Observable.error(ErrorConverter.convert(throwable));
	}
}
