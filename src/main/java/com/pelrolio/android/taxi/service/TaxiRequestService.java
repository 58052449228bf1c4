package com.pelrolio.android.taxi.service;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.pelrolio.android.R;
import com.pelrolio.android.api.RequestSender;
import com.pelrolio.android.api.TaxiApi;
import com.pelrolio.android.business.taxi.GetCityCarRequest;
import com.pelrolio.android.business.taxi.GetCityCarResponse;
import com.pelrolio.android.business.taxi.GetDiEstimatePriceRequest;
import com.pelrolio.android.business.taxi.GetDiEstimatePriceResponse;
import com.pelrolio.android.business.taxi.OrderListRequest;
import com.pelrolio.android.business.taxi.OrderListResponse;
import com.pelrolio.android.business.taxi.PlaceOrderMiutripRequest;
import com.pelrolio.android.business.taxi.PlaceOrderMiutripResponse;
import com.pelrolio.android.business.taxi.TaxiCityModel;
import com.pelrolio.android.helper.ApiConfig;
import com.pelrolio.android.helper.TaxiCityStore;
import com.pelrolio.android.rx.ErrorConverter;

import java.text.DecimalFormat;
import java.util.ArrayList;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The car-hire calls of the taxi screen and the schedule. Transport failures arrive converted by
 * ErrorConverter; replies come on the main thread.
 */
public class TaxiRequestService {

    public final TaxiApi api;
    private final Context context;

    public TaxiRequestService(Context context) {
        this.context = context;
        // Scalars is added first, so String bodies stay plain text and other types go to Gson,
        // which reads and writes only fields marked @Expose.
        api = new Retrofit.Builder()
                .baseUrl(ApiConfig.getInstance().baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(TaxiApi.class);
    }

    /**
     * Errors are converted before the thread switch. The call runs on the io scheduler, and every
     * signal, errors included, is delivered on the main thread.
     */
    private <T> Observable<T> onThreads(Observable<T> observable) {
        return observable
                .onErrorResumeNext(new Func1<Throwable, Observable<T>>() {
                    @Override
                    public Observable<T> call(Throwable throwable) {
                        return Observable.error(ErrorConverter.convert(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the city list and keeps it in the city cache, on the main thread. A reply that is not a
     * success arrives as a RequestErrorThrowable and leaves the cache as it was.
     */
    public Observable<ArrayList<TaxiCityModel>> getCityCar(GetCityCarRequest request) {
        // successOnly runs before onThreads, so its error also passes ErrorConverter, which leaves
        // a RequestErrorThrowable as it is.
        return onThreads(api.getCityCar(request).flatMap(RequestSender.<GetCityCarResponse>successOnly()))
                .map(new Func1<GetCityCarResponse, ArrayList<TaxiCityModel>>() {
                    @Override
                    public ArrayList<TaxiCityModel> call(GetCityCarResponse response) {
                        // Runs after observeOn, so the cache is written on the main thread, and
                        // only on success.
                        new TaxiCityStore(context).saveCities(response.data);
                        return response.data;
                    }
                });
    }

    public Observable<GetDiEstimatePriceResponse> getEstimatePrice(GetDiEstimatePriceRequest request) {
        // No successOnly here: a reply that is not a success is emitted like any other.
        return onThreads(api.getDiEstimatePrice(request));
    }

    /**
     * A reply that is not a success arrives as a RequestErrorThrowable with its message.
     */
    public Observable<PlaceOrderMiutripResponse> placeOrder(PlaceOrderMiutripRequest request) {
        return onThreads(api.placeOrder(request).flatMap(RequestSender.<PlaceOrderMiutripResponse>successOnly()));
    }

    public Observable<OrderListResponse> getOrderList(OrderListRequest request) {
        return onThreads(api.orderList(request).flatMap(RequestSender.<OrderListResponse>successOnly()));
    }

    /**
     * The price in yuan without trailing zeros: 25.0 shows as "25元", 25.5 as "25.5元".
     */
    public String formatPrice(float price) {
        // Example: 25.456 is shown as "25.46".
        return context.getString(R.string.taxi_price_yuan, new DecimalFormat("0.##").format(price));
    }

    /**
     * Remarks may hold Chinese, letters, digits, spaces and commas or full stops only.
     */
    public boolean isValidRemark(String remark) {
        // An empty remark matches; a null remark throws.
        return remark.matches("[\\u4e00-\\u9fa5A-Za-z0-9 ,.，。]*");
    }
}
