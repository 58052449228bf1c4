package com.pelrolio.android.api;

import com.pelrolio.android.business.account.DeleteMemberPassengerRequest;
import com.pelrolio.android.business.account.DeleteMemberPassengerResponse;

import rx.Observable;

/**
 * Account calls. The sender checks the reply and moves the work off the main thread; failures go
 * through the error handler as in TrainService.
 */
public class AccountService {

	public Observable<DeleteMemberPassengerResponse> deleteMemberPassenger(DeleteMemberPassengerRequest request) {
		// This handler comes after the sender's observeOn, so it receives errors, including
		// RequestErrorThrowable, on the main thread.
		return RequestSender.send(request, DeleteMemberPassengerResponse.class)
			.onErrorResumeNext(new DeleteMemberPassengerErrorHandler(this));
	}
}
