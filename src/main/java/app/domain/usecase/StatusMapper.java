package app.domain.usecase;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class StatusMapper<T, R> implements Function {
    public final Repositories repositories;
    public final String phoneNumber;

    public StatusMapper(Repositories repositories, String phoneNumber) {
        this.repositories = repositories;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public Object apply(Object unit) {
        if (unit == null) {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
        // The input is only checked for null; the result is checkPhone's for the stored number.
        return repositories.authRepository.checkPhone(phoneNumber);
    }
}
