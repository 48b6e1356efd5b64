/*
 * Registers ApiClient as a factory backed by ProviderDefinition, keyed by class with no qualifier.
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

import app.api.ApiClient;

public final class ProviderModuleBlock extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final ProviderModuleBlock instance = new ProviderModuleBlock();

    public ProviderModuleBlock() {
        super(1);
    }

    @Override
    public Unit invoke(Module module) {
        if (module == null) {
            Intrinsics.throwJavaNpe("$receiver");
            throw null;
        }
        ProviderDefinition creator = ProviderDefinition.instance;
        // Factory kind means every PhoneVerificationRepository built by PresenterDefinition
        // receives its own ApiClient instead of a shared one.
        Kind kind = Kind.Factory;
        BeanDefinition beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ApiClient.class));
        beanDefinition.setDefinition(creator);
        beanDefinition.setKind(kind);
        // Both option flags are off: no eager creation and no override marking.
        module.declareDefinition(beanDefinition, new Options(false, false));
        return Unit.INSTANCE;
    }
}
