package k.p.c;

import kotlin.jvm.internal.Lambda;

/** Shrunk name of Kotlin's Lambda base class. */
public abstract class h_2<R> extends Lambda<R> {
    public h_2(int arity) {
        super(arity);
    }
}
