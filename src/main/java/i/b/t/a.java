package i.b.t;

/** Shrunk name of RxJava's Action. */
public interface a extends io.reactivex.functions.Action {
}
