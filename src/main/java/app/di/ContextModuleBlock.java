/*
 * Registers AppPreferences as a factory backed by ContextDefinition, keyed by class with no
 * qualifier.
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

import app.data.local.AppPreferences;

public final class ContextModuleBlock extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final ContextModuleBlock instance = new ContextModuleBlock();

    public ContextModuleBlock() {
        super(1);
    }

    @Override
    public Unit invoke(Module module) {
        if (module == null) {
            Intrinsics.throwJavaNpe("$receiver");
            throw null;
        }
        ContextDefinition creator = ContextDefinition.instance;
        // Factory kind means every AppPreferences lookup runs ContextDefinition again and yields a
        // new object, though all of them share the single SharedStore.
        Kind kind = Kind.Factory;
        BeanDefinition beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(AppPreferences.class));
        beanDefinition.setDefinition(creator);
        beanDefinition.setKind(kind);
        // Options(false, false) keeps the bean lazy and not flagged to override an existing
        // definition.
        module.declareDefinition(beanDefinition, new Options(false, false));
        return Unit.INSTANCE;
    }
}
