/*
 * Lets an add-new-order response through only when its result field is the string "0". Any other
 * result, null included, becomes a RequestErrorThrowable.
 */
package com.pelrolio.android.api;

import com.pelrolio.android.business.train.AddNewOrderResponse;
import com.pelrolio.android.rx.RequestErrorThrowable;

import rx.Observable;
import rx.functions.Func1;

class AddNewOrderResultMapper implements Func1<AddNewOrderResponse, Observable<AddNewOrderResponse>> {
	final TrainService service;

	AddNewOrderResultMapper(TrainService service) {
		this.service = service;
	}

	@Override
	public Observable<AddNewOrderResponse> call(AddNewOrderResponse response) {
		// Example: result "2" with errorCode "105" fails with RequestErrorThrowable(105,
		// errorMsg); a null errorCode gives code -1.
		return "0".equals(response.result) ? Observable.just(response) : Observable.error(new RequestErrorThrowable(response.errorCode==null ? -1 : Integer.parseInt(response.errorCode), response.errorMsg));
	}
}
