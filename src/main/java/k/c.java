package k;

/** Shrunk name of Kotlin's Lazy. */
public interface c<T> extends kotlin.Lazy<T> {
}
