package app.ui.auth;

public final class PhoneNumberConsumer<T> implements i.b.t.c {
    public final AuthViewModel viewModel;

    public PhoneNumberConsumer(AuthViewModel authViewModel, String phoneNumber) {
        this.viewModel = authViewModel;
    }

    @Override
    public void accept(Object o) {
        String str = (String) o;
        this.viewModel.formattedPhoneNumber.a(str);
    }
}
