package k.l;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Shrunk name of Kotlin's CollectionsKt: hands on to it. */
public final class e {
    public static <T> List<T> a(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    public static <T> T a(List<? extends T> list) {
        return CollectionsKt.last(list);
    }
}
