package tw.com.galnozo.smartid9.base;

import i.b.t.c;

import o.a.a;

/**
 * This need for consuming exception
 */
public final class ErrorLogger<T> implements c {
    public static final ErrorLogger INSTANCE = new ErrorLogger<>();

    /**
     * Each value must be a Throwable. Anything else throws ClassCastException.
     */
    @Override
    public void accept(Object value) {
        Throwable throwable = (Throwable) value;
        a.d.a(throwable);
    }
}
