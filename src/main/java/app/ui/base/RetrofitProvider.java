/*
 * Builds the Retrofit instance once, in the constructor, for the ApiClient subclass. Requests go
 * through OkHttp with 60-second connect, read and write timeouts, a HeaderInterceptor for device
 * headers and a logging interceptor set to NONE. Bodies are handled by the Gson and
 * PlainTextConverterFactory converters, asked in the order they are added, and calls can return
 * RxJava 2 types. The base URL is ApiClient.BASE_URL unless a system property overrides it.
 */
package app.ui.base;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import app.api.ApiClient;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RetrofitProvider {
	
	/**
	 * Set once in the constructor and never replaced.
	 */
	public final Retrofit retrofit;
	public RetrofitProvider(Context context) {
		
		if(context == null) {
			Intrinsics.throwJavaNpe("context");
			throw null;
		}
		
		// only ApiClient is expected to extend this class
		ApiClient apiClient = (ApiClient) this;
		// The cast above throws ClassCastException for any subclass that is not an ApiClient.
		// HeaderInterceptor keeps this reference but reads ApiClient.version only when a request
		// runs, which is after the subclass constructor has finished.
		String baseUrl = ApiClient.BASE_URL;
		// The setting smartid9.api.url points the client at another server, such as a local one.
		baseUrl = System.getProperty("smartid9.api.url", baseUrl);
		
		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.setPrettyPrinting();
		// Date fields in request and response JSON use year-month-day with no time part.
		gsonBuilder.setDateFormat("yyyy-MM-dd");
		Gson gson = gsonBuilder.create();
		
		RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
		Intrinsics.checkNotNullExpressionValue(callAdapterFactory, "RxJava2CallAdapterFactory.create()");
		// An override URL whose path does not end in a slash makes baseUrl throw
		// IllegalArgumentException.
		Retrofit.Builder retrofitBuilder = (new Retrofit.Builder())
			.addCallAdapterFactory(callAdapterFactory)
			.addConverterFactory(GsonConverterFactory.create(gson))
			.addConverterFactory(new PlainTextConverterFactory())
			.baseUrl(baseUrl);
		
		OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
		TimeUnit unit = TimeUnit.SECONDS;
		if((unit) == null) {
			Intrinsics.throwJavaNpe("unit");
			throw null;
		} else {
			// Each of connecting, reading and writing may take up to 60 seconds before the call
			// fails.
			clientBuilder.connectTimeout(60L, unit);
			unit = TimeUnit.SECONDS;
			if(unit == null) {
				Intrinsics.throwJavaNpe("unit");
				throw null;
			} else {
				clientBuilder.readTimeout(60L, unit);
				unit = TimeUnit.SECONDS;
				if(unit == null) {
					Intrinsics.throwJavaNpe("unit");
					throw null;
				} else {
					clientBuilder.writeTimeout(60L, unit);
					// Interceptors run in the order they are added, so the logging interceptor
					// sees the headers that HeaderInterceptor sets.
					HeaderInterceptor headerInterceptor = new HeaderInterceptor(this);
					clientBuilder.addInterceptor(headerInterceptor);
					HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
					// NONE logs nothing, and raising the level would also log those added headers.
					HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
					if(level == null) {
						Intrinsics.throwJavaNpe("level");
						throw null;
					} else {
						loggingInterceptor.setLevel(level);
						clientBuilder.addInterceptor(loggingInterceptor);
						retrofit = retrofitBuilder.client(clientBuilder.build()).build();
						Intrinsics.checkNotNullExpressionValue(retrofit, "Retrofit.Builder()\n     \u2026t())\n            .build()");
						return;
					}
				}
			}
		}
	}
	
}
