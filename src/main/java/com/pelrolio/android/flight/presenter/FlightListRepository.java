/*
 * Loads and saves contacts for a user id, and reports each result through a RequestCallback. A
 * successful load is kept in response. Both requests share ErrorAction, which passes on the error
 * message as a failure.
 */
package com.pelrolio.android.flight.presenter;

import android.view.View;

import com.pelrolio.android.api.BaseResponse;
import com.pelrolio.android.api.RequestSender;
import com.pelrolio.android.business.account.ContactModel;
import com.pelrolio.android.business.account.GetContactsRequest;
import com.pelrolio.android.business.account.GetContactsResponse;
import com.pelrolio.android.business.account.SaveContactRequest;

import rx.functions.Action1;

/**
 * Loads and saves the account's contacts. rootView is where the screen shows its messages.
 */
public class FlightListRepository {

    public interface RequestCallback {
        void onResult(boolean success, String message);
    }

    /**
     * Stays null until queryContacts succeeds, and is then replaced on each success.
     */
    public GetContactsResponse response;

    public View rootView;

    public void queryContacts(String uid, final RequestCallback callback) {
        GetContactsRequest request = new GetContactsRequest();
        request.uid = uid;
        RequestSender.send(request, GetContactsResponse.class).subscribe(new Action1<GetContactsResponse>() {
            @Override
            public void call(GetContactsResponse contactsResponse) {
                response = contactsResponse;
                callback.onResult(true, contactsResponse.resultMessage);
            }
        }, new ErrorAction(callback));
    }

    /**
     * A success passes on the server's resultMessage; the response is not stored.
     */
    public void saveContact(String uid, ContactModel contact, final RequestCallback callback) {
        SaveContactRequest request = new SaveContactRequest();
        request.uid = uid;
        request.contact = contact;
        RequestSender.send(request, BaseResponse.class).subscribe(new Action1<BaseResponse>() {
            @Override
            public void call(BaseResponse baseResponse) {
                callback.onResult(true, baseResponse.resultMessage);
            }
        }, new ErrorAction(callback));
    }

    /**
     * Passes false and the error message to the callback, for either request.
     */
    static class ErrorAction implements Action1<Throwable> {

        final RequestCallback callback;

        ErrorAction(RequestCallback callback) {
            this.callback = callback;
        }

        @Override
        public void call(Throwable throwable) {
            callback.onResult(false, throwable.getMessage());
        }
    }
}
