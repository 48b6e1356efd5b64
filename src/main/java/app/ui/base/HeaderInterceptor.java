package app.ui.base;

import android.os.Build;

import app.api.ApiClient;

import k.p.c.g_2;

import l.e0;
import l.i0;
import l.z;

/**
 * Adds the app version, the OS release and the device model as headers to every request through
 * the client.
 */
public final class HeaderInterceptor implements z {
	
	public final RetrofitProvider provider;
	
	@Override
	public i0 intercept(z.a chain) {
		
		if(chain == null) {
			g_2.a("chain");
			throw null;
		}
		
		RetrofitProvider currentProvider = provider;
		e0 request = chain.request();
		
		if(request == null) {
			throw null;
		}
		
		e0.a requestBuilder = new e0.a(request);
		
		// The provider must be an ApiClient. Any other subclass fails this cast.
		ApiClient apiClient = (ApiClient)currentProvider;
		if(apiClient == null) {
			throw null;
		}
		
		requestBuilder.a("App-Version", apiClient.version);
		String headerValue = Build.VERSION.RELEASE;
		g_2.a(headerValue, "Build.VERSION.RELEASE");
		requestBuilder.a("OS-Version", headerValue);
		headerValue = Build.MODEL;
		g_2.a(headerValue, "Build.MODEL");
		requestBuilder.a("Device-Info", headerValue);
		
		return chain.a(requestBuilder.a());
	}
	
	public HeaderInterceptor(RetrofitProvider provider) {
		this.provider = provider;
	}
	
}
