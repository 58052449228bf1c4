/*
 * Checks a train-search response. A result of "0" emits the response unchanged; any other result,
 * null included, fails the stream with a RequestErrorThrowable.
 */
package com.pelrolio.android.api;

import com.pelrolio.android.business.train.SearchTrainResponse;
import com.pelrolio.android.rx.RequestErrorThrowable;

import rx.Observable;
import rx.functions.Func1;

class SearchTrainResultMapper implements Func1<SearchTrainResponse, Observable<SearchTrainResponse>> {
	final TrainService service;

	SearchTrainResultMapper(TrainService service) {
		this.service = service;
	}

	@Override
	public Observable<SearchTrainResponse> call(SearchTrainResponse response) {
		// Example: result "1" with errorCode "2" gives RequestErrorThrowable(2, errorMsg); a null
		// errorCode gives -1.
		return "0".equals(response.result) ? Observable.just(response) : Observable.error(new RequestErrorThrowable(response.errorCode==null ? -1 : Integer.parseInt(response.errorCode), response.errorMsg));
	}
}
