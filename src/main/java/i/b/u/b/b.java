package i.b.u.b;

import io.reactivex.internal.functions.ObjectHelper;

/** Shrunk name of RxJava's ObjectHelper: hands on to it. */
public final class b {
    public static <T> T a(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }

    public static int a(int value, String name) {
        return ObjectHelper.verifyPositive(value, name);
    }
}
