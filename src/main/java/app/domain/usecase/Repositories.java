/*
 * Holder pairing the auth and system repositories, both required non-null at construction;
 * CodeVerifier reads authRepository from it to check the phone number.
 */
package app.domain.usecase;

import kotlin.jvm.internal.Intrinsics;

import app.auth.api.AuthRepository;
import app.auth.api.SystemRepository;

public final class Repositories {

    public final AuthRepository authRepository;

    public final SystemRepository systemRepository;

    public Repositories(AuthRepository authRepository, SystemRepository systemRepository) {
        // Both checks precede assignment, so a null argument leaves nothing half-set.
        if (authRepository == null) {
            Intrinsics.throwJavaNpe("authRepository");
            throw null;
        }
        if (systemRepository == null) {
            Intrinsics.throwJavaNpe("systemRepository");
            throw null;
        }
        this.authRepository = authRepository;
        this.systemRepository = systemRepository;
    }
}
