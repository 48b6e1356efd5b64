/*
 * RxJava consumer that switches the view model's loading state on for any value it receives;
 * setValue requires it to run on the main thread.
 */
package app.ui.auth;

import io.reactivex.functions.Consumer;

public final class LoadingObserver<T> implements Consumer {
    public final AuthViewModel viewModel;

    public LoadingObserver(AuthViewModel authViewModel, String phoneNumber) {
        this.viewModel = authViewModel;
    }

    @Override
    public void accept(Object o) {
        this.viewModel.loadingState.setValue(true);
    }
}
