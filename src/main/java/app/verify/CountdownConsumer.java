package app.verify;

public final class CountdownConsumer<T> implements i.b.t.c {
    public final VerifyViewModel viewModel;

    public CountdownConsumer(VerifyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        Integer it = (Integer) value;
        // Forwards each remaining-seconds value into countdown unchanged.
        this.viewModel.countdown.b(it);
    }
}
