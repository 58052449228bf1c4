/*
 * Unwraps a remaining-tickets response. When result is "0" it emits only the response's
 * remainTickets list, not the response object; any other result ends the stream with a
 * RequestErrorThrowable.
 */
package com.pelrolio.android.api;

import com.pelrolio.android.business.train.RemainTicketItem;
import com.pelrolio.android.business.train.RemainingTicketsResponse;
import com.pelrolio.android.rx.RequestErrorThrowable;

import java.util.ArrayList;

import rx.Observable;
import rx.functions.Func1;

class RemainingTicketsResultMapper implements Func1<RemainingTicketsResponse, Observable<ArrayList<RemainTicketItem>>> {
	final TrainService service;

	RemainingTicketsResultMapper(TrainService service) {
		this.service = service;
	}

	@Override
	public Observable<ArrayList<RemainTicketItem>> call(RemainingTicketsResponse response) {
		// Example: result "1" and errorCode "7" give RequestErrorThrowable(7, errorMsg); a null
		// errorCode gives -1.
		return "0".equals(response.result) ? Observable.just(response.remainTickets) : Observable.error(new RequestErrorThrowable(response.errorCode==null ? -1 : Integer.parseInt(response.errorCode), response.errorMsg));
	}
}
