/*
 * Rewraps any failure of the delete-member-passenger request through ErrorConverter.convert and
 * re-emits it as an error. Unlike the train handlers here, it holds an AccountService rather than
 * a TrainService.
 */
package com.pelrolio.android.api;

import com.pelrolio.android.business.account.DeleteMemberPassengerResponse;
import com.pelrolio.android.rx.ErrorConverter;

import rx.Observable;
import rx.functions.Func1;

class DeleteMemberPassengerErrorHandler implements Func1<Throwable, Observable<? extends DeleteMemberPassengerResponse>> {
	final AccountService service;

	DeleteMemberPassengerErrorHandler(AccountService service) {
		this.service = service;
	}

	@Override
	public Observable<? extends DeleteMemberPassengerResponse> call(Throwable throwable) {
		return Observable.error(ErrorConverter.convert(throwable));
	}
}
