package app.ui.auth;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

import app.domain.model.InvalidCodeException;
import app.domain.model.RequestException;
import app.domain.model.ScanException;

public final class ErrorConsumer<T> implements Consumer {
    public final AuthViewModel viewModel;

    public ErrorConsumer(AuthViewModel authViewModel, String phoneNumber) {
        this.viewModel = authViewModel;
    }

    @Override
    public void accept(Object o) {
        // Errors are checked in this order: RequestException sets noConnectionState,
        // InvalidCodeException sets invalidNumberEvent, and ScanException sets notInWhiteListEvent.
        // Any other Throwable raises no event. A type matching several checks takes the first one.
        Throwable error = (Throwable) o;
        Boolean value = true;
        MutableLiveData<Boolean> event;
        if (error instanceof RequestException) {
            event = this.viewModel.noConnectionState;
        } else if (error instanceof InvalidCodeException) {
            event = this.viewModel.invalidNumberEvent;
        } else if (!(error instanceof ScanException)) {
            return;
        } else {
            event = this.viewModel.notInWhiteListEvent;
        }
        event.postValue(value);
    }
}
