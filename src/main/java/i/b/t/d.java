package i.b.t;

/** Shrunk name of RxJava's Function. */
public interface d<T, R> extends io.reactivex.functions.Function<T, R> {
}
