/*
 * Logs each received Throwable through Timber at error level, and it casts its argument, so it
 * expects only throwables.
 */
package tw.com.galnozo.smartid9.base;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * This need for consuming exception
 */
public final class ErrorLogger<T> implements Consumer {
    public static final ErrorLogger INSTANCE = new ErrorLogger<>();

    @Override
    public void accept(Object value) {
        Throwable throwable = (Throwable) value;
        Timber.e(throwable);
    }
}
