/*
 * Every call builds a fresh Retrofit client, so a changed base address takes effect on the next
 * call.
 */
package com.pelrolio.android.api;

import com.google.gson.GsonBuilder;
import com.pelrolio.android.helper.ApiConfig;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the TrainApi on the configured server address.
 */
public class TrainApiFactory {

	public TrainApi getTrainApi() {
		// Converter order matters: Scalars is asked first and handles only strings and primitives.
		// Request and reply objects fall through to Gson, which reads and writes only @Expose
		// fields.
		return new Retrofit.Builder()
			.baseUrl(ApiConfig.getInstance().baseUrl)
			.addConverterFactory(ScalarsConverterFactory.create())
			.addConverterFactory(GsonConverterFactory.create(new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()))
			.addCallAdapterFactory(RxJavaCallAdapterFactory.create())
			.build()
			.create(TrainApi.class);
	}
}
