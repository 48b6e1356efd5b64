package app.verify;

import f.r.q;

/** Observer that only casts the value and otherwise ignores it. */
public final class NoOpBooleanObserver<T> implements q {
    public static final NoOpBooleanObserver INSTANCE = new NoOpBooleanObserver<>();

    @Override
    public void b(Object value) {
        // The cast throws for a non-Boolean value; otherwise the value is dropped.
        Boolean it = (Boolean) value;
    }
}
