/*
 * Declares the train endpoints as Retrofit calls on fixed relative paths of the form
 * Train_1_1/Name/api, resolved against the base URL that TrainApiFactory configures. Each call
 * posts its request object as the multipart part Json, converted by the factory's converters. Each
 * call emits the parsed reply as an Observable. Unlike RequestSender, nothing here turns a
 * non-zero resultCode into an error or picks the thread, so callers must handle both.
 */
package com.pelrolio.android.api;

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
import com.pelrolio.android.business.train.RemainingTicketsRequest;
import com.pelrolio.android.business.train.RemainingTicketsResponse;
import com.pelrolio.android.business.train.SearchCheciRequest;
import com.pelrolio.android.business.train.SearchCheciResponse;
import com.pelrolio.android.business.train.SearchTrainRequest;
import com.pelrolio.android.business.train.SearchTrainResponse;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import rx.Observable;

/**
 * Retrofit service for the train endpoints. Each request goes in one multipart part named Json.
 */
public interface TrainApi {

	/**
	 * The paths are constants because annotation values must be compile-time constants. They are
	 * relative, so Retrofit appends them to the base URL, which must end in a slash.
	 */
	String searchCheciPath = "Train_1_1/SearchCheci/api";
	String addNewOrderPath = "Train_1_1/AddNewOrder/api";
	String cancelOrderPath = "Train_1_1/CancelOrder/api";
	String notTravelOrdersPath = "Train_1_1/GetNotTravelOrders/api";
	String trainOrdersPath = "Train_1_1/GetTrainOrders/api";
	String portionRefundPath = "Train_1_1/PortionRefund/api";
	String partRefundPath = "Train_1_1/PartRefund/api";
	String remainingTicketsPath = "Train_1_1/RemainingTickets/api";
	String searchTrainPath = "Train_1_1/SearchTrain/api";
	String orderListPath = "Train_1_1/GetOrderList/api";

	@Multipart
	@POST(searchCheciPath)
	Observable<SearchCheciResponse> searchCheci(@Part(value = "Json") SearchCheciRequest request);

	@Multipart
	@POST(addNewOrderPath)
	Observable<AddNewOrderResponse> addNewOrder(@Part(value = "Json") AddNewOrderRequest request);

	@Multipart
	@POST(cancelOrderPath)
	Observable<CancelOrderResponse> cancelOrder(@Part(value = "Json") CancelOrderRequest request);

	/**
	 * The not-travelled and all-orders calls share GetTrainOrdersResponse, so both endpoints'
	 * replies must parse into the same shape.
	 */
	@Multipart
	@POST(notTravelOrdersPath)
	Observable<GetTrainOrdersResponse> getNotTravelOrders(@Part(value = "Json") GetNotTravelOrdersRequest request);

	@Multipart
	@POST(trainOrdersPath)
	Observable<GetTrainOrdersResponse> getTrainOrders(@Part(value = "Json") GetTrainOrdersRequest request);

	/**
	 * PortionRefund and PartRefund are distinct endpoints with their own request and reply types,
	 * so choose by the path and not by the similar names.
	 */
	@Multipart
	@POST(portionRefundPath)
	Observable<PortionRefundResponse> portionRefund(@Part(value = "Json") PortionRefundRequest request);

	@Multipart
	@POST(partRefundPath)
	Observable<PartRefundResponse> partRefund(@Part(value = "Json") PartRefundRequest request);

	@Multipart
	@POST(remainingTicketsPath)
	Observable<RemainingTicketsResponse> getRemainingTickets(@Part(value = "Json") RemainingTicketsRequest request);

	@Multipart
	@POST(searchTrainPath)
	Observable<SearchTrainResponse> searchTrain(@Part(value = "Json") SearchTrainRequest request);

	/**
	 * This GetOrderList sits under Train_1_1, apart from the flight and hotel GetOrderList
	 * requests that go through RequestSender with their own business prefixes.
	 */
	@Multipart
	@POST(orderListPath)
	Observable<GetOrderListResponse> getOrderList(@Part(value = "Json") GetOrderListRequest request);
}
