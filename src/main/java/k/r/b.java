package k.r;

/** Shrunk name of Kotlin's KClass. */
public interface b<T> extends kotlin.reflect.KClass<T> {
}
