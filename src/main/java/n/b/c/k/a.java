package n.b.c.k;

import org.koin.core.module.Module;

/** Shrunk name of Koin's Module (a final class): holds the module and hands definitions on to it. */
public final class a {
    public final Module module;

    public a(Module module) {
        this.module = module;
    }

    public <T> void a(n.b.c.g.a<T> definition, n.b.c.g.c options) {
        module.declareDefinition(definition.definition, options.options);
    }
}
