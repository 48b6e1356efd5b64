/*
 * RxJava mapping step that ignores its input beyond a null check and returns Unit only when the
 * stored phone number is valid, otherwise failing with InvalidCodeException.
 */
package app.domain.usecase;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.domain.model.InvalidCodeException;

public final class CodeVerifier<T, R> implements Function<T, R> {
    public final Repositories repositories;
    public final String phoneNumber;

    public CodeVerifier(Repositories repositories, String phoneNumber) {
        this.repositories = repositories;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public Object apply(Object unit) {
        try {
            if (unit == null) {
                Intrinsics.throwJavaNpe("it");
                throw null;
            }
            if (repositories.authRepository.isValidPhoneNumber(phoneNumber))
                return Unit.INSTANCE;
            else {
                throw new InvalidCodeException();
            }
        } catch (Throwable thrown) {
            // Every throwable, including the checked InvalidCodeException, is rethrown unchanged
            // rather than wrapped, so the stream sees the original type.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable leaves as is; the RuntimeException return type
        // only lets callers write throw, and the method never returns.
        throw (T) thrown;
    }
}
