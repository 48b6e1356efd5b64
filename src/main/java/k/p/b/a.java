package k.p.b;

import kotlin.jvm.functions.Function0;

/** Shrunk name of Kotlin's Function0, whose invoke() the shrunk code implements as a(). */
public interface a<R> extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
