/*
 * Passes a SearchCheci response through only when result equals "0". Any other result, including
 * null, turns into a RequestErrorThrowable built from errorCode and errorMsg.
 */
package com.pelrolio.android.api;

import com.pelrolio.android.business.train.SearchCheciResponse;
import com.pelrolio.android.rx.RequestErrorThrowable;

import rx.Observable;
import rx.functions.Func1;

class SearchCheciResultMapper implements Func1<SearchCheciResponse, Observable<SearchCheciResponse>> {
	final TrainService service;

	SearchCheciResultMapper(TrainService service) {
		this.service = service;
	}

	@Override
	public Observable<SearchCheciResponse> call(SearchCheciResponse response) {
		// Example: errorCode "88" gives code 88; a null errorCode gives -1.
		return "0".equals(response.result) ? Observable.just(response) : Observable.error(new RequestErrorThrowable(response.errorCode==null ? -1 : Integer.parseInt(response.errorCode), response.errorMsg));
	}
}
