package n.b.c.l;

import org.koin.core.parameter.DefinitionParameters;

/** Shrunk name of Koin's DefinitionParameters (a final class): a holds the parameter values. */
public final class a {
    public final Object[] a;
    private final DefinitionParameters parameters;

    public a(DefinitionParameters parameters) {
        this.parameters = parameters;
        this.a = parameters.getValues();
    }

    @Override
    public String toString() {
        return parameters.toString();
    }
}
