package app.domain.usecase;

import k.p.c.g_2;

public final class ConstantMapper<T, R> implements i.b.t.d<T, R> {
    public final String value;

    public ConstantMapper(String str) {
        value = str;
    }

    /**
     * Ignores its input after the null check and always returns value.
     */
    @Override
    public Object apply(Object unit) {
        if (unit == null) {
            g_2.a("it");
            throw null;
        }
        return value;
    }
}
