package app.auth.api;

import io.reactivex.Single;

public interface SystemRepository {

    /**
     * Returns l_2 of Boolean rather than a single boolean, like sendCode.
     */
    Single<Boolean> observeNetwork();
}
