package app.auth.api;

import io.reactivex.Single;

public interface SystemRepository {

    /**
     * Returns a Single of Boolean rather than a single boolean, like checkPhone.
     */
    Single<Boolean> observeNetwork();
}
