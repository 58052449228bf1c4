/*
 * Declares the taxi-related HTTP endpoints as a Retrofit interface. Each method returns an RxJava
 * Observable that sends a POST. Two calls send form-encoded field maps and receive the body as a
 * String. The rest send a single multipart part named "Json" that holds a typed request object,
 * and they expect a typed response. Paths are kept as constants so the annotations can refer to
 * them.
 */
package com.pelrolio.android.api;

import com.pelrolio.android.business.taxi.CancelOrderTimelyRequest;
import com.pelrolio.android.business.taxi.CancelOrderTimelyResponse;
import com.pelrolio.android.business.taxi.DiReCreateOrderIdRequest;
import com.pelrolio.android.business.taxi.DiReCreateOrderIdResponse;
import com.pelrolio.android.business.taxi.GetCityCarRequest;
import com.pelrolio.android.business.taxi.GetCityCarResponse;
import com.pelrolio.android.business.taxi.GetDiEstimatePriceRequest;
import com.pelrolio.android.business.taxi.GetDiEstimatePriceResponse;
import com.pelrolio.android.business.taxi.GetDriverByOrderIdRequest;
import com.pelrolio.android.business.taxi.GetDriverByOrderIdResponse;
import com.pelrolio.android.business.taxi.GetStatusByOrderIdRequest;
import com.pelrolio.android.business.taxi.GetStatusByOrderIdResponse;
import com.pelrolio.android.business.taxi.OrderListRequest;
import com.pelrolio.android.business.taxi.OrderListResponse;
import com.pelrolio.android.business.taxi.OrderNewListResponse;
import com.pelrolio.android.business.taxi.PlaceOrderMiutripRequest;
import com.pelrolio.android.business.taxi.PlaceOrderMiutripResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import rx.Observable;

/**
 * Retrofit builds the implementation at runtime. No method sends its request until the returned
 * Observable is subscribed.
 */
public interface TaxiApi {

	String estFeePath = "yhzc/estFee";
	String airportListPath = "yhzc/airportList";
	/**
	 * Most taxi paths share the SpecialCar_1_3 prefix. Editing a constant here changes the URL its
	 * method posts to.
	 */
	String cancelOrderTimelyPath = "SpecialCar_1_3/CancelOrderTimely/api";
	String driverByOrderIdPath = "SpecialCar_1_3/GetDriverByOrderId/api";
	String statusByOrderIdPath = "SpecialCar_1_3/GetStatusByOrderId/api";
	String orderListPath = "SpecialCar_1_3/OrderList/api";
	String newOrderListPath = "SpecialCar_1_3/NewOrderList/api";
	String placeOrderPath = "SpecialCar_1_3/PlaceOrder/api";
	/**
	 * This path and diEstimatePricePath use the SpecialCar_1_5 prefix, unlike the other SpecialCar
	 * paths.
	 */
	String cityCarPath = "SpecialCar_1_5/GetCityCar/api";
	String diEstimatePricePath = "SpecialCar_1_5/DiEstimatePrice/api";
	String diReCreateOrderIdPath = "SpecialCar_1_3/DiReCreateOrderId/api";

	/**
	 * Each map entry is sent as one form field. The response body comes back as a String for the
	 * caller to parse.
	 */
	@FormUrlEncoded
	@POST(estFeePath)
	Observable<String> estFee(@FieldMap Map<String, String> map);

	/**
	 * 机场列表接口
	 */
	@FormUrlEncoded
	@POST(airportListPath)
	Observable<String> airportList(@FieldMap Map<String, String> map);

	/**
	 * 取消订单接口
	 */
	@Multipart
	@POST(cancelOrderTimelyPath)
	Observable<CancelOrderTimelyResponse> cancelOrderTimely(@Part(value = "Json") CancelOrderTimelyRequest request);

	/**
	 * 获取订单司机信息
	 */
	@Multipart
	@POST(driverByOrderIdPath)
	Observable<GetDriverByOrderIdResponse> getDriverByOrderId(@Part(value = "Json") GetDriverByOrderIdRequest request);

	/**
	 * 获取用车订单状态
	 */
	@Multipart
	@POST(statusByOrderIdPath)
	Observable<GetStatusByOrderIdResponse> getStatusByOrderId(@Part(value = "Json") GetStatusByOrderIdRequest request);

	/**
	 * 订单列表接口
	 */
	@Multipart
	@POST(orderListPath)
	Observable<OrderListResponse> orderList(@Part(value = "Json") OrderListRequest request);

	/**
	 * 订单列表接口，新版本
	 */
	@Multipart
	@POST(newOrderListPath)
	Observable<OrderNewListResponse> newOrderList(@Part(value = "Json") OrderListRequest request);

	/**
	 * 下用车订单接口
	 */
	@Multipart
	@POST(placeOrderPath)
	Observable<PlaceOrderMiutripResponse> placeOrder(@Part(value = "Json") PlaceOrderMiutripRequest request);

	/**
	 * Posts a GetCityCarRequest as the "Json" multipart part. As with the other multipart calls,
	 * the part body comes from the Retrofit converter for that request type.
	 */
	@Multipart
	@POST(cityCarPath)
	Observable<GetCityCarResponse> getCityCar(@Part(value = "Json") GetCityCarRequest request);

	/**
	 * 获取预估价格
	 */
	@Multipart
	@POST(diEstimatePricePath)
	Observable<GetDiEstimatePriceResponse> getDiEstimatePrice(@Part(value = "Json") GetDiEstimatePriceRequest request);

	/**
	 * 重新创建订单号
	 */
	@Multipart
	@POST(diReCreateOrderIdPath)
	Observable<DiReCreateOrderIdResponse> diReCreateOrderId(@Part(value = "Json") DiReCreateOrderIdRequest request);
	
}
