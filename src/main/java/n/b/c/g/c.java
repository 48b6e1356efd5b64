package n.b.c.g;

import org.koin.core.definition.Options;

/** Shrunk name of Koin's Options (a final class). */
public final class c {
    public final Options options;

    public c(boolean createdAtStart, boolean override) {
        options = new Options(createdAtStart, override);
    }
}
