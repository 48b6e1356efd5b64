package app.verify;

import androidx.lifecycle.Observer;

/** Observer that only casts the value and otherwise ignores it. */
public final class NoOpBooleanObserver<T> implements Observer {
    public static final NoOpBooleanObserver INSTANCE = new NoOpBooleanObserver<>();

    @Override
    public void onChanged(Object value) {
        // The cast throws for a non-Boolean value; otherwise the value is dropped.
        Boolean it = (Boolean) value;
    }
}
