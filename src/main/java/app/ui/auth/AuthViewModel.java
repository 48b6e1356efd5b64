/*
 * Holds the phone sign-in screen's LiveData: the raw and formatted phone numbers, plus
 * invalidNumberEvent and notInWhiteListEvent, which ErrorConsumer posts true on matching errors.
 * The constructor throws an NPE on a null use case.
 */
package app.ui.auth;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import app.domain.usecase.Repositories;
import app.ui.base.BaseViewModel;

public final class AuthViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> invalidNumberEvent = new MutableLiveData<>();
    public final MutableLiveData<String> phoneNumber = new MutableLiveData<>();
    public final MutableLiveData<Boolean> notInWhiteListEvent = new MutableLiveData<>();
    public final Repositories authUseCase;
    public final MutableLiveData<String> formattedPhoneNumber = new MutableLiveData<>();

    public AuthViewModel(Repositories authUseCase) {
        if (authUseCase == null) {
            Intrinsics.throwJavaNpe("authUseCase");
            throw null;
        }
        this.authUseCase = authUseCase;
    }
}
