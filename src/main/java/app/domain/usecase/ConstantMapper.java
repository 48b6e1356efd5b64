/*
 * RxJava mapping step that replaces every non-null item with the same stored string; a null item
 * throws instead.
 */
package app.domain.usecase;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ConstantMapper<T, R> implements Function<T, R> {
    public final String value;

    public ConstantMapper(String str) {
        value = str;
    }

    @Override
    public Object apply(Object unit) {
        if (unit == null) {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
        return value;
    }
}
