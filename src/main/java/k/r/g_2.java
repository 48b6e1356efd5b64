package k.r;

/** Shrunk name of Kotlin's KProperty. */
public interface g_2<V> extends kotlin.reflect.KProperty<V> {
}
