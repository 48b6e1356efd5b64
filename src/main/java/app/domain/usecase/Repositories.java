package app.domain.usecase;

import app.auth.api.AuthRepository;
import app.auth.api.SystemRepository;

import k.p.c.g_2;

public final class Repositories {

    public final AuthRepository authRepository;

    public final SystemRepository systemRepository;

    /**
     * Both repositories are required; each null check ends in throw null, so a null argument is
     * never stored.
     */
    public Repositories(AuthRepository authRepository, SystemRepository systemRepository) {
        if (authRepository == null) {
            g_2.a("authRepository");
            throw null;
        }
        if (systemRepository == null) {
            g_2.a("systemRepository");
            throw null;
        }
        this.authRepository = authRepository;
        this.systemRepository = systemRepository;
    }
}
