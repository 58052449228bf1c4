package com.pelrolio.android.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelrolio.android.helper.ApiConfig;
import com.pelrolio.android.rx.ErrorConverter;
import com.pelrolio.android.rx.RequestErrorThrowable;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Sends a BaseRequest to the company's server: its @Expose fields go as JSON in the multipart part
 * "Json" to baseUrl + business prefix + interface name + "/api", and the reply is parsed into the
 * response class. A resultCode other than 0 arrives as a RequestErrorThrowable.
 */
public class RequestSender {

	interface PostApi {
		@Multipart
		@POST
		Observable<String> post(@Url String url, @Part(value = "Json") RequestBody json);
	}

	private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");
	private static final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().disableHtmlEscaping().create();
	private static PostApi api;

	/**
	 * Synchronized so that concurrent first calls build one instance. baseUrl is read only here,
	 * but send passes a full URL, which Retrofit uses in place of it.
	 */
	private static synchronized PostApi getApi() {
		if (api == null) {
			api = new Retrofit.Builder()
					.baseUrl(ApiConfig.getInstance().baseUrl)
					.addConverterFactory(ScalarsConverterFactory.create())
					.addCallAdapterFactory(RxJavaCallAdapterFactory.create())
					.build()
					.create(PostApi.class);
		}
		return api;
	}

	public static <T extends BaseResponse> Observable<T> send(BaseRequest request, final Class<T> responseClass) {
		// For example, a business prefix "P" gives baseUrl + "P_1_1/GetContacts/api".
		String url = ApiConfig.getInstance().baseUrl + request.getBusinessType().prefix + request.getInterfaceName() + "/api";
		return getApi().post(url, RequestBody.create(JSON, gson.toJson(request)))
				.onErrorResumeNext(new Func1<Throwable, Observable<String>>() {
					@Override
					public Observable<String> call(Throwable throwable) {
						// Transport and HTTP failures are converted before parsing, so the steps
						// after this one only see reply bodies.
						return Observable.error(ErrorConverter.convert(throwable));
					}
				})
				.map(new Func1<String, T>() {
					@Override
					public T call(String body) {
						return gson.fromJson(body, responseClass);
					}
				})
				.flatMap(RequestSender.<T>successOnly())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Passes a successful reply on; any other arrives as a RequestErrorThrowable with its message.
	 */
	public static <T extends BaseResponse> Func1<T, Observable<T>> successOnly() {
		return new Func1<T, Observable<T>>() {
			@Override
			public Observable<T> call(T response) {
				// Any nonzero code fails, including negative codes.
				if (response.resultCode != 0) {
					return Observable.error(new RequestErrorThrowable(response.resultCode, response.resultMessage));
				}
				return Observable.just(response);
			}
		};
	}
}
