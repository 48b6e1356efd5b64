package k.t;

import java.util.List;

import kotlin.text.StringsKt;

/** Shrunk name of Kotlin's StringsKt; the int masks mark the arguments left at their defaults. */
public final class g_2 {
    public static List<String> a(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int defaults) {
        return StringsKt.split(text, delimiters, (defaults & 2) == 0 && ignoreCase, (defaults & 4) == 0 ? limit : 0);
    }

    public static boolean a(CharSequence text, CharSequence other, boolean ignoreCase, int defaults) {
        return StringsKt.contains(text, other, (defaults & 2) == 0 && ignoreCase);
    }
}
