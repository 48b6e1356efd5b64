package app.domain.usecase;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class StatusMapper<T, R> implements Function {
    public final Repositories repositories;
    public final String code;

    public StatusMapper(Repositories repositories, String code) {
        this.repositories = repositories;
        this.code = code;
    }

    @Override
    public Object apply(Object unit) {
        if (unit == null) {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
        // The input is only checked for null; the result is sendCode's for the stored code.
        return repositories.authRepository.sendCode(code);
    }
}
