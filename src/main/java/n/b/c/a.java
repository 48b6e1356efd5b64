package n.b.c;

import org.koin.core.Koin;

/** Shrunk name of Koin's Koin (a final class): holds the container; b is its root scope. */
public final class a {
    public final Koin koin;
    public final n.b.c.o.a b;

    public a(Koin koin) {
        this.koin = koin;
        this.b = new n.b.c.o.a(koin.getRootScope());
    }
}
