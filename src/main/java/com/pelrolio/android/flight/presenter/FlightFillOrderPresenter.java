/*
 * Loads the passengers matching a keyword for a corporation, and sends the online order. Results
 * are kept in public fields that callers read after the callback or Observable finishes.
 * queryPassengers reports through a callback, while submitOrder returns an Observable the caller
 * subscribes to. codeOf maps any error to a numeric code.
 */
package com.pelrolio.android.flight.presenter;

import com.pelrolio.android.api.RequestSender;
import com.pelrolio.android.business.account.SearchPassengersRequest;
import com.pelrolio.android.business.account.SearchPassengersResponse;
import com.pelrolio.android.business.flight.SaveOnlineOrderRequest;
import com.pelrolio.android.business.flight.SaveOnlineOrderResponse;
import com.pelrolio.android.rx.RequestErrorThrowable;

import rx.Observable;
import rx.functions.Action1;

/**
 * Loads the passengers of the order and sends the order. statusCode is the code of a failed
 * passenger query, errorCode the code of a failed order.
 */
public class FlightFillOrderPresenter {

    public interface FlightFillOrderCallback {
        void onResult(boolean success, String message);
    }

    /* 一张订单最多九位乘机人 */
    private static final int PAGE_SIZE = 9;

    /**
     * Stays null until a passenger query succeeds.
     */
    public SearchPassengersResponse response;

    /**
     * Both codes keep their last value until the next failure of the same kind; a later success
     * does not reset them.
     */
    public int statusCode;

    public int errorCode;

    /**
     * On success the message passed on is the response's resultMessage; on failure it is the
     * error's message.
     */
    public void queryPassengers(int corpId, String keyWord, final FlightFillOrderCallback callback) {
        SearchPassengersRequest request = new SearchPassengersRequest();
        request.corpId = corpId;
        request.keyWord = keyWord;
        request.pageNumber = 1;
        request.pageSize = PAGE_SIZE;
        RequestSender.send(request, SearchPassengersResponse.class).subscribe(new Action1<SearchPassengersResponse>() {
            @Override
            public void call(SearchPassengersResponse searchPassengersResponse) {
                response = searchPassengersResponse;
                callback.onResult(true, searchPassengersResponse.resultMessage);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                statusCode = codeOf(throwable);
                callback.onResult(false, throwable.getMessage());
            }
        });
    }

    public Observable<SaveOnlineOrderResponse> submitOrder(SaveOnlineOrderRequest request) {
        // doOnError only records the code; the error still reaches the subscriber's own error
        // action.
        return RequestSender.send(request, SaveOnlineOrderResponse.class).doOnError(new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                errorCode = codeOf(throwable);
            }
        });
    }

    /**
     * Example: a RequestErrorThrowable with code 401 gives 401, and an IOException gives -1.
     */
    static int codeOf(Throwable throwable) {
        return throwable instanceof RequestErrorThrowable ? ((RequestErrorThrowable) throwable).code : -1;
    }
}
