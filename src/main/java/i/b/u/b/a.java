package i.b.u.b;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;

/** Shrunk name of RxJava's Functions helpers: hands on to them. */
public final class a {
    /** Reports an error that reached a subscriber without an error handler. */
    public static final i.b.t.c<Throwable> d = Functions.ON_ERROR_MISSING::accept;
    /** Does nothing. */
    public static final i.b.t.a b_3 = Functions.EMPTY_ACTION::run;

    public static i.b.t.d<Object[], Object> a(BiFunction<?, ?, ?> zipper) {
        Function<Object[], ?> function = Functions.toFunction(zipper);
        return function::apply;
    }
}
