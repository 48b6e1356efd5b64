/*
 * Exposes the connectivity check as a Single<Boolean> whose blocking DNS lookup runs on
 * subscription on the io scheduler, and a failed lookup arrives as false rather than an error.
 */
package app.auth.verify;

import app.auth.api.SystemRepository;

import io.reactivex.Single;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.schedulers.Schedulers;

public final class NetworkChecker implements SystemRepository {
    @Override
    public Single<Boolean> observeNetwork() {
        ConnectivityEmitter emitter = ConnectivityEmitter.INSTANCE;
        ObjectHelper.requireNonNull(emitter, "source is null");
        // Runs the connectivity check on the io scheduler
        Single<Boolean> single = Single.create(emitter).subscribeOn(Schedulers.io());
        return single;
    }
}
