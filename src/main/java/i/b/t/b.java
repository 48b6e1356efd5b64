package i.b.t;

/** Shrunk name of RxJava's BiFunction, whose apply() the shrunk code implements as a(). */
public interface b<T1, T2, R> extends io.reactivex.functions.BiFunction<T1, T2, R> {
    Object a(Object first, Object second);

    @Override
    default R apply(T1 first, T2 second) {
        return (R) a(first, second);
    }
}
