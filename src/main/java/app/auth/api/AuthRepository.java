package app.auth.api;

import i.b.l_2;

public interface AuthRepository {

    boolean isAuthenticated();

    boolean isValidCode(String code);

    /**
     * Only sendCode returns l_2; the other checks answer directly with a boolean.
     */
    l_2<Boolean> sendCode(String phone);

    boolean verifyCode(String code);

    String fetchToken(String code);

    void logout();
}
