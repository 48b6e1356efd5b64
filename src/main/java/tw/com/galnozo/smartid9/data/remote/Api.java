/*
 * Declares the Retrofit GET call that fetches a StatusResponse for one phone number, as an RxJava
 * Single.
 */
package tw.com.galnozo.smartid9.data.remote;

import io.reactivex.Single;

import app.api.model.StatusResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface Api {
    @GET("health-card-accounts/check-phone/{phone}")
    Single<StatusResponse> checkPhone(@Path("phone") String phone);
}
