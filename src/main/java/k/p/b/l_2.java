package k.p.b;

import kotlin.jvm.functions.Function1;

/** Shrunk name of Kotlin's Function1. */
public interface l_2<P, R> extends Function1 {
}
