/*
 * Registers SharedStore under its class key, with StoreDefinition as creator.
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

import app.security.crypto.SharedStore;

public final class StoreModuleBlock extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final StoreModuleBlock instance = new StoreModuleBlock();

    public StoreModuleBlock() {
        super(1);
    }

    @Override
    public Unit invoke(Module module) {
        if (module == null) {
            Intrinsics.throwJavaNpe("$receiver");
            throw null;
        }
        StoreDefinition creator = StoreDefinition.instance;
        // Single kind, unlike the other bindings here, makes Koin keep the first SharedStore it
        // creates. Every later lookup, including each one made by ContextDefinition for
        // AppPreferences, gets that same object.
        Kind kind = Kind.Single;
        BeanDefinition beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(SharedStore.class));
        beanDefinition.setDefinition(creator);
        beanDefinition.setKind(kind);
        // Both option flags are off, so the store is built lazily on first lookup.
        module.declareDefinition(beanDefinition, new Options(false, false));
        return Unit.INSTANCE;
    }
}
