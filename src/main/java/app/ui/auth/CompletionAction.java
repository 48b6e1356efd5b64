/*
 * RxJava completion callback that hides the view model's loading indicator; the phone number
 * argument is never stored.
 */
package app.ui.auth;

import io.reactivex.functions.Action;

public final class CompletionAction implements Action {
    public final AuthViewModel viewModel;

    public CompletionAction(AuthViewModel authViewModel, String phoneNumber) {
        this.viewModel = authViewModel;
    }

    @Override
    public final void run() {
        this.viewModel.hideLoading();
    }
}
