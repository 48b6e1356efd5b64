package k.p.c;

import kotlin.jvm.internal.Intrinsics;

/** Shrunk name of Kotlin's Intrinsics: hands on to it. */
public final class g_2 {
    /** A parameter declared non-null was null: always throws. */
    public static void a(String parameterName) {
        Intrinsics.checkNotNullParameter(null, parameterName);
    }

    public static void a(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
