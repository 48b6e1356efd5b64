package app.auth.api;

import io.reactivex.Single;

public interface AuthRepository {

    boolean isAuthenticated();

    boolean isValidCode(String code);

    /**
     * Only sendCode returns a Single; the other checks answer directly with a boolean.
     */
    Single<Boolean> sendCode(String phone);

    boolean verifyCode(String code);

    String fetchToken(String code);

    void logout();
}
