/*
 * Consumer that posts each string it receives into formattedPhoneNumber; postValue lets it be
 * called off the main thread, and the value is delivered later on the main thread.
 */
package app.ui.auth;

import io.reactivex.functions.Consumer;

public final class PhoneNumberConsumer<T> implements Consumer {
    public final AuthViewModel viewModel;

    public PhoneNumberConsumer(AuthViewModel authViewModel, String phoneNumber) {
        this.viewModel = authViewModel;
    }

    @Override
    public void accept(Object o) {
        String str = (String) o;
        this.viewModel.formattedPhoneNumber.postValue(str);
    }
}
