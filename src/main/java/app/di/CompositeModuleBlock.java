/*
 * Declares the composite module's two factory bindings: Repositories, built by
 * CompositeDefinition, and ScanHolder, built by WrapperDefinition. For each binding the code keys
 * a BeanDefinition by class with no qualifier, sets its creator and kind, and adds it to the
 * receiver module.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

import app.domain.usecase.Repositories;
import app.domain.usecase.ScanHolder;

public final class CompositeModuleBlock extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final CompositeModuleBlock instance = new CompositeModuleBlock();

    public CompositeModuleBlock() {
        super(1);
    }

    @Override
    public Unit invoke(Module module) {
        if (module == null) {
            Intrinsics.throwJavaNpe("$receiver");
            throw null;
        }
        CompositeDefinition creator = CompositeDefinition.instance;
        // Factory kind makes Koin run the creator again on every lookup instead of caching one
        // instance.
        Kind kind = Kind.Factory;
        BeanDefinition beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(Repositories.class));
        beanDefinition.setDefinition(creator);
        beanDefinition.setKind(kind);
        // Both Options flags are false: the bean is not created eagerly at start and is not marked
        // as overriding an existing definition.
        module.declareDefinition(beanDefinition, new Options(false, false));
        WrapperDefinition wrapperCreator = WrapperDefinition.instance;
        Kind wrapperKind = Kind.Factory;
        BeanDefinition wrapperDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ScanHolder.class));
        wrapperDefinition.setDefinition(wrapperCreator);
        wrapperDefinition.setKind(wrapperKind);
        module.declareDefinition(wrapperDefinition, new Options(false, false));
        return Unit.INSTANCE;
    }
}
