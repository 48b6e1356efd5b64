/*
 * Turns each emitted Boolean into Unit.INSTANCE or into an exception, so an Rx chain stops on a
 * failed check. The shared instances networkCheck and whiteListCheck each fix the exception type
 * through their kind. apply branches on kind, and any error passes through rethrow so that it
 * leaves apply unchanged.
 */
package unnamed;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.domain.model.RequestException;
import app.domain.model.ScanException;

/**
 * Serves two checks, picked by kind. Kind 0 turns a false Boolean into RequestException and kind 1
 * into ScanException. A true value passes and yields Unit.INSTANCE.
 */
public final class BooleanGuard<T, R> implements Function<T, R> {
    /**
     * These instances hold no state besides the final kind, so one instance serves every
     * subscriber.
     */
    public static final BooleanGuard networkCheck = new BooleanGuard<>(0);
    public static final BooleanGuard whiteListCheck = new BooleanGuard<>(1);
    public final int kind;

    public BooleanGuard(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        try {
            int kind = this.kind;
            // Any kind other than 0 or 1 reaches throw null, which raises NullPointerException.
            if (kind != 0) {
                if (kind != 1) {
                    throw null;
                } else if (((Boolean) value) == null) {
                    Intrinsics.throwJavaNpe("valid");
                    throw null;
                } else if (!((Boolean) value).booleanValue()) {
                    throw new ScanException();
                } else {
                    return Unit.INSTANCE;
                }
            } else if (value == null) {
                Intrinsics.throwJavaNpe("it");
                throw null;
            } else if (!((Boolean) value).booleanValue()) {
                throw new RequestException();
            } else {
                return Unit.INSTANCE;
            }
        } catch (Throwable error) {
            // rethrow casts the error to an unchecked type parameter, so the same throwable
            // escapes apply without being wrapped.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
