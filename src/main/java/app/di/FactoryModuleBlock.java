/*
 * Registers a single factory binding whose creator is FactoryDefinition. Like the other module
 * blocks, it rejects a null receiver, builds one BeanDefinition, and declares it on the receiver.
 */
package app.di;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

public final class FactoryModuleBlock extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final FactoryModuleBlock instance = new FactoryModuleBlock();

    @Override
    public Unit invoke(Module module) {
        if (module == null) {
            Intrinsics.throwJavaNpe("$receiver");
            throw null;
        }
        FactoryDefinition creator = FactoryDefinition.instance;
        // Factory kind rebuilds the utility on every lookup rather than reusing one instance.
        Kind kind = Kind.Factory;
        // Keyed by PhoneNumberUtil, the type PresenterDefinition resolves from the scope, with kind
        // Factory.
        BeanDefinition beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(PhoneNumberUtil.class));
        beanDefinition.setDefinition(creator);
        beanDefinition.setKind(kind);
        // Both option flags are off, so nothing is created at startup and the definition is not
        // marked as an override.
        module.declareDefinition(beanDefinition, new Options(false, false));
        return Unit.INSTANCE;
    }

    public FactoryModuleBlock() {
        super(1);
    }
}
