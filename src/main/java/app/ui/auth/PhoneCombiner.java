/*
 * RxJava BiFunction that takes a phone string and a Boolean and returns the string unchanged, so
 * ("0900", true) gives "0900". A null in either argument throws an NPE, and otherwise the Boolean
 * is discarded.
 */
package app.ui.auth;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneCombiner<T1, T2, R> implements BiFunction {
    public static final PhoneCombiner instance = new PhoneCombiner<>();

    @Override
    public Object apply(Object obj, Object obj2) {
        String str = (String) obj;
        Boolean bool = (Boolean) obj2;
        if (str == null) {
            Intrinsics.throwJavaNpe("t1");
            throw null;
        }
        if (bool == null) {
            Intrinsics.throwJavaNpe("t2");
            throw null;
        }
        return str;
    }
}
