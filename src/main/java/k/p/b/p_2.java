package k.p.b;

import kotlin.jvm.functions.Function2;

/** Shrunk name of Kotlin's Function2, whose invoke() the shrunk code implements as a(). */
public interface p_2<P1, P2, R> extends Function2 {
    Object a(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return a(first, second);
    }
}
