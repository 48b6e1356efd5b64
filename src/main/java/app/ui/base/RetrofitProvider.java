package app.ui.base;

import android.content.Context;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import app.api.ApiClient;

import k.p.c.g_2;

import l.c0;
import l.z;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds one Retrofit instance during construction, with Gson and plain-text converters and a
 * client whose timeouts are all 60 seconds.
 */
public abstract class RetrofitProvider {
	
	public final Retrofit retrofit;
	public RetrofitProvider(Context context) {
		
		if(context == null) {
			g_2.a("context");
			throw null;
		}
		
		// only ApiClient is expected to extend this class
		ApiClient apiClient = (ApiClient) this;
		String baseUrl = ApiClient.BASE_URL;
		
		g.e.e.e gsonBuilder = new g.e.e.e();
		gsonBuilder.n = true;
		// Dates use a year-month-day pattern with a four-digit year.
		gsonBuilder.h = "yyyy-MM-dd";
		Gson gson = gsonBuilder.a();
		
		g.g.a.a.a.g_2 callAdapterFactory = new g.g.a.a.a.g_2(null);
		g_2.a(callAdapterFactory, "RxJava2CallAdapterFactory.create()");
		Retrofit.Builder retrofitBuilder = (new Retrofit.Builder())
			.addCallAdapterFactory(callAdapterFactory)
			.addConverterFactory(GsonConverterFactory.create(gson))
			.addConverterFactory(new PlainTextConverterFactory())
			.baseUrl(baseUrl);
		
		c0.a clientBuilder = new c0.a();
		TimeUnit unit = TimeUnit.SECONDS;
		if((unit) == null) {
			g_2.a("unit");
			throw null;
		} else {
			// Three separate timeouts are each set to 60 seconds.
			clientBuilder.y = l.m0.c.a("timeout", 60L, unit);
			unit = TimeUnit.SECONDS;
			if(unit == null) {
				g_2.a("unit");
				throw null;
			} else {
				clientBuilder.z = l.m0.c.a("timeout", 60L, unit);
				unit = TimeUnit.SECONDS;
				if(unit == null) {
					g_2.a("unit");
					throw null;
				} else {
					clientBuilder.A = l.m0.c.a("timeout", 60L, unit);
					z.b interceptorCompanion = z.a_5;
					// Passing this before the subclass constructor finishes. The interceptor reads
					// version only when a request runs, which is after construction.
					HeaderInterceptor headerInterceptor = new HeaderInterceptor(this);
					// Added before the logging interceptor, so anything logged already carries
					// these headers.
					clientBuilder.c_3.add(headerInterceptor);
					l.n0.a loggingInterceptor = new l.n0.a(null, 1);
					// At level NONE the logging interceptor writes nothing.
					l.n0.a.a_2 level = l.n0.a.a_2.NONE;
					if(level == null) {
						g_2.a("level");
						throw null;
					} else {
						loggingInterceptor.c_3 = level;
						clientBuilder.c_3.add(loggingInterceptor);
						retrofit = retrofitBuilder.client(new c0(clientBuilder)).build();
						g_2.a(retrofit, "Retrofit.Builder()\n     \u2026t())\n            .build()");
						return;
					}
				}
			}
		}
	}
	
}
