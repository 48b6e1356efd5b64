package i.b.t;

/** Shrunk name of RxJava's Consumer. */
public interface c<T> extends io.reactivex.functions.Consumer<T> {
}
