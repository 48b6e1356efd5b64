package app.auth.api;

import io.reactivex.Single;

public interface AuthRepository {

    boolean isAuthenticated();

    boolean isValidCode(String code);

    /**
     * Only checkPhone returns a Single; the other checks answer directly with a boolean.
     */
    Single<Boolean> checkPhone(String phoneNumber);

    boolean isValidPhoneNumber(String phoneNumber);

    String formatPhoneNumber(String phoneNumber);

    void logout();
}
