/*
 * Wraps the train API calls in RxJava pipelines that all follow one shape. Each sends the request,
 * converts transport failures with an error handler, then checks the response's result code with a
 * result mapper. The mapper either passes the data on or raises a RequestErrorThrowable. Work runs
 * on the io scheduler, and results arrive on the Android main thread. Every public method builds
 * fresh handler and mapper instances on each call, and nothing runs until the returned Observable
 * is subscribed.
 */
package com.pelrolio.android.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelrolio.android.business.train.AddNewOrderRequest;
import com.pelrolio.android.business.train.AddNewOrderResponse;
import com.pelrolio.android.business.train.CancelOrderRequest;
import com.pelrolio.android.business.train.CancelOrderResponse;
import com.pelrolio.android.business.train.GetNotTravelOrdersRequest;
import com.pelrolio.android.business.train.GetOrderListRequest;
import com.pelrolio.android.business.train.GetOrderListResponse;
import com.pelrolio.android.business.train.GetTrainOrdersRequest;
import com.pelrolio.android.business.train.GetTrainOrdersResponse;
import com.pelrolio.android.business.train.PartRefundRequest;
import com.pelrolio.android.business.train.PartRefundResponse;
import com.pelrolio.android.business.train.PortionRefundRequest;
import com.pelrolio.android.business.train.PortionRefundResponse;
import com.pelrolio.android.business.train.RemainTicketItem;
import com.pelrolio.android.business.train.RemainingTicketsRequest;
import com.pelrolio.android.business.train.SearchCheciRequest;
import com.pelrolio.android.business.train.SearchCheciResponse;
import com.pelrolio.android.business.train.SearchTrainRequest;
import com.pelrolio.android.business.train.SearchTrainResponse;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TrainService {

	/**
	 * Created once in the constructor by TrainApiFactory and shared by every method.
	 */
	private TrainApi api;
	/**
	 * Gson configured with HTML escaping disabled, so characters such as <, > and & are written
	 * literally rather than as unicode escapes.
	 */
	private Gson gson;

	public TrainService(){
		api = new TrainApiFactory().getTrainApi();
		gson =new GsonBuilder().disableHtmlEscaping().create();
	}

	/**
	 * onErrorResumeNext sits before flatMap, so the error handler sees only failures of the
	 * request itself, and a RequestErrorThrowable raised by the mapper reaches the subscriber
	 * unconverted. subscribeOn runs the request on an io thread, and observeOn moves delivery to
	 * the main thread so callers can update views.
	 */
	public Observable<SearchCheciResponse> searchCheci(SearchCheciRequest request) {
		return api.searchCheci(request)
			.onErrorResumeNext(new SearchCheciErrorHandler(this))
			.flatMap(new SearchCheciResultMapper(this))
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Same pipeline as searchCheci: the mapper emits the response only when its result is "0".
	 */
	public Observable<AddNewOrderResponse> addNewOrder(AddNewOrderRequest request) {
		return api.addNewOrder(request)
			.onErrorResumeNext(new AddNewOrderErrorHandler(this))
			.flatMap(new AddNewOrderResultMapper(this))
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}

	public Observable<CancelOrderResponse> cancelOrder(CancelOrderRequest request) {
		return api.cancelOrder(request)
			.onErrorResumeNext(new CancelOrderErrorHandler(this))
			.flatMap(new CancelOrderResultMapper(this))
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Sends a GetNotTravelOrdersRequest but yields the same GetTrainOrdersResponse type as
	 * getTrainOrders, with its own handler and mapper pair.
	 */
	public Observable<GetTrainOrdersResponse> getNotTravelOrders(GetNotTravelOrdersRequest request) {
		return api.getNotTravelOrders(request)
			.onErrorResumeNext(new NotTravelOrdersErrorHandler(this))
			.flatMap(new NotTravelOrdersResultMapper(this))
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}

	public Observable<GetTrainOrdersResponse> getTrainOrders(GetTrainOrdersRequest request) {
		return api.getTrainOrders(request)
			.onErrorResumeNext(new GetTrainOrdersErrorHandler(this))
			.flatMap(new GetTrainOrdersResultMapper(this))
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}

	public Observable<PortionRefundResponse> portionRefund(PortionRefundRequest request) {
		return api.portionRefund(request)
			.onErrorResumeNext(new PortionRefundErrorHandler(this))
			.flatMap(new PortionRefundResultMapper(this))
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}

	public Observable<PartRefundResponse> partRefund(PartRefundRequest request) {
		return api.partRefund(request)
			.onErrorResumeNext(new PartRefundErrorHandler(this))
			.flatMap(new PartRefundResultMapper(this))
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Unlike the other methods, this one emits the remainTickets list that the mapper extracts,
	 * not the whole response. The underlying api method is getRemainingTickets.
	 */
	public Observable<ArrayList<RemainTicketItem>> remainingTickets(RemainingTicketsRequest request) {
		return api.getRemainingTickets(request)
			.onErrorResumeNext(new RemainingTicketsErrorHandler(this))
			.flatMap(new RemainingTicketsResultMapper(this))
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}

	public Observable<SearchTrainResponse> searchTrain(SearchTrainRequest request) {
		return api.searchTrain(request)
			.onErrorResumeNext(new SearchTrainErrorHandler(this))
			.flatMap(new SearchTrainResultMapper(this))
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Follows the same request, convert, check and thread-switch order as the methods above.
	 */
	public Observable<GetOrderListResponse> getOrderList(GetOrderListRequest request) {
		return api.getOrderList(request)
			.onErrorResumeNext(new GetOrderListErrorHandler(this))
			.flatMap(new GetOrderListResultMapper(this))
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}

}
