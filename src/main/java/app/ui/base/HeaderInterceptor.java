/*
 * Adds App-Version, OS-Version and Device-Info headers to every request sent by the OkHttp client
 * that RetrofitProvider builds, then passes the rebuilt request down the chain. The app version is
 * read from the provider after casting it to ApiClient.
 */
package app.ui.base;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import app.api.ApiClient;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
	
	public final RetrofitProvider provider;
	
	@Override
	public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
		
		if(chain == null) {
			Intrinsics.throwJavaNpe("chain");
			throw null;
		}
		
		RetrofitProvider currentProvider = provider;
		Request request = chain.request();
		
		if(request == null) {
			throw null;
		}
		
		Request.Builder requestBuilder = request.newBuilder();
		
		// A provider that is not an ApiClient throws ClassCastException here on every request.
		ApiClient apiClient = (ApiClient)currentProvider;
		if(apiClient == null) {
			throw null;
		}
		
		// header replaces any existing value of the same name rather than adding a second header.
		requestBuilder.header("App-Version", apiClient.version);
		String headerValue = Build.VERSION.RELEASE;
		Intrinsics.checkNotNullExpressionValue(headerValue, "Build.VERSION.RELEASE");
		requestBuilder.header("OS-Version", headerValue);
		headerValue = Build.MODEL;
		Intrinsics.checkNotNullExpressionValue(headerValue, "Build.MODEL");
		requestBuilder.header("Device-Info", headerValue);
		
		return chain.proceed(requestBuilder.build());
	}
	
	public HeaderInterceptor(RetrofitProvider provider) {
		this.provider = provider;
	}
	
}
