package n.b.c.o;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** Shrunk name of Koin's Scope (a final class): holds the scope a definition runs in and hands on to it. */
public final class a {
    public final Scope scope;

    public a(Scope scope) {
        this.scope = scope;
    }

    public <T> T a(KClass<?> type, Qualifier qualifier, Function0<DefinitionParameters> parameters) {
        return scope.get(type, qualifier, parameters);
    }
}
