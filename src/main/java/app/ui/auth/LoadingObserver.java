package app.ui.auth;

public final class LoadingObserver<T> implements i.b.t.c {
    public final AuthViewModel viewModel;

    public LoadingObserver(AuthViewModel authViewModel, String phoneNumber) {
        this.viewModel = authViewModel;
    }

    @Override
    public void accept(Object o) {
        this.viewModel.loadingState.b(true);
    }
}
