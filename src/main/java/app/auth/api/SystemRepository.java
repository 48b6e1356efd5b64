package app.auth.api;

import i.b.l_2;

public interface SystemRepository {

    /**
     * Returns l_2 of Boolean rather than a single boolean, like sendCode.
     */
    l_2<Boolean> observeNetwork();
}
