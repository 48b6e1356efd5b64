package g.a.a.a;

import org.koin.core.definition.Options;

/** The shrunk build's outlined code sequences, each called with its constants. */
public final class a {
    /** Declares a factory-style definition in a module; the mask marks options left at their defaults. */
    public static void a(boolean createdAtStart, boolean override, int defaults, n.b.c.k.a module, n.b.c.g.a<?> definition) {
        module.module.declareDefinition(definition.definition,
                new Options((defaults & 1) == 0 && createdAtStart, (defaults & 2) == 0 && override));
    }

    public static String b(String first, String second) {
        return first + second;
    }
}
