package n.b.c.g;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.qualifier.Qualifier;

import kotlin.reflect.KClass;

/**
 * Shrunk name of Koin's BeanDefinition (a final class): builds one and hands it the definition
 * body, which the shrunk code writes against the scope and parameter holders of n.b.c.o / n.b.c.l.
 */
public final class a<T> {
    public final BeanDefinition<T> definition;

    public a(Qualifier qualifier, Qualifier scopeName, KClass<?> primaryType) {
        definition = new BeanDefinition<>(qualifier, scopeName, primaryType);
    }

    public void a(k.p.b.p_2 body) {
        definition.setDefinition((scope, parameters) -> (T) body.a(new n.b.c.o.a(scope), new n.b.c.l.a(parameters)));
    }

    public void a(b kind) {
        definition.setKind(kind.kind);
    }
}
