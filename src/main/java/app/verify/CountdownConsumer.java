/*
 * Stores each remaining-seconds value from the verification countdown stream in the view model's
 * countdown LiveData.
 */
package app.verify;

import io.reactivex.functions.Consumer;

public final class CountdownConsumer<T> implements Consumer {
    public final VerifyViewModel viewModel;

    public CountdownConsumer(VerifyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        Integer it = (Integer) value;
        // setValue only works on the main thread, and the countdown stream is observed there.
        this.viewModel.countdown.setValue(it);
    }
}
