package i.b;

/** Shrunk name of RxJava's SingleOnSubscribe. */
public interface o_2<T> extends io.reactivex.SingleOnSubscribe<T> {
}
