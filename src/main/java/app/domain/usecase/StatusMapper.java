package app.domain.usecase;

import k.p.c.g_2;

public final class StatusMapper<T, R> implements i.b.t.d {
    public final Repositories repositories;
    public final String code;

    public StatusMapper(Repositories repositories, String code) {
        this.repositories = repositories;
        this.code = code;
    }

    @Override
    public Object apply(Object unit) {
        if (unit == null) {
            g_2.a("it");
            throw null;
        }
        // The input is only checked for null; the result is sendCode's for the stored code.
        return repositories.authRepository.sendCode(code);
    }
}
