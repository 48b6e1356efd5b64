package n.b.c.g;

import org.koin.core.definition.Kind;

/** Shrunk name of Koin's Kind (an enum): the two kinds the modules use. */
public final class b {
    public static final b Factory = new b(Kind.Factory);
    public static final b Single = new b(Kind.Single);

    public final Kind kind;

    private b(Kind kind) {
        this.kind = kind;
    }
}
