package app.ui.auth;

public final class CompletionAction implements i.b.t.a {
    public final AuthViewModel viewModel;

    public CompletionAction(AuthViewModel authViewModel, String phoneNumber) {
        this.viewModel = authViewModel;
    }

    @Override
    public final void run() {
        this.viewModel.hideLoading();
    }
}
