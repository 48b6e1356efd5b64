package app.ui.auth;

import app.domain.usecase.Repositories;
import app.ui.base.BaseViewModel;

import f.r.p_2;

import k.p.c.g_2;

/**
 * View model holding the phone number state and the error events. The use case is required, and
 * constructing with a null authUseCase throws before any field depends on it.
 */
public final class AuthViewModel extends BaseViewModel {
    public final p_2<Boolean> networkErrorEvent = new p_2<>();
    public final p_2<String> phoneNumber = new p_2<>();
    public final p_2<Boolean> serverErrorEvent = new p_2<>();
    public final Repositories authUseCase;
    public final p_2<String> formattedPhoneNumber = new p_2<>();

    public AuthViewModel(Repositories authUseCase) {
        if (authUseCase == null) {
            g_2.a("authUseCase");
            throw null;
        }
        this.authUseCase = authUseCase;
    }
}
