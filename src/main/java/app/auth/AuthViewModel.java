/*
 * View model for the auth screens that only keeps the Repositories instance it is constructed
 * with.
 */
package app.auth;

import app.domain.usecase.Repositories;
import app.ui.base.BaseViewModel;

public final class AuthViewModel extends BaseViewModel {
    public final Repositories authUseCase;

    public AuthViewModel(Repositories authUseCase) {
        super();
        this.authUseCase = authUseCase;
    }
}
