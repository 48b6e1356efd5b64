/*
 * Fills PresenterModule with three factory bindings, keyed by the repository types that
 * CompositeDefinition and WrapperDefinition resolve. Each binding repeats the same steps: take the
 * creator, set Factory kind, key a BeanDefinition by class with no qualifier, and declare it with
 * both options off.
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

import app.auth.api.AuthRepository;
import app.auth.api.ScanRepository;
import app.auth.api.SystemRepository;

public final class PresenterModuleBlock extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final PresenterModuleBlock instance = new PresenterModuleBlock();

    public PresenterModuleBlock() {
        super(1);
    }

    @Override
    public Unit invoke(Module module) {
        if (module == null) {
            Intrinsics.throwJavaNpe("$receiver");
            throw null;
        }
        PresenterDefinition creator = PresenterDefinition.instance;
        Kind kind = Kind.Factory;
        // The AuthRepository key is served by PresenterDefinition, whose invoke returns a new
        // PhoneVerificationRepository. A get for AuthRepository therefore receives that object.
        BeanDefinition beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(AuthRepository.class));
        beanDefinition.setDefinition(creator);
        beanDefinition.setKind(kind);
        module.declareDefinition(beanDefinition, new Options(false, false));
        StubDefinition systemCreator = StubDefinition.instance;
        Kind systemKind = Kind.Factory;
        // The SystemRepository key is served by StubDefinition, which returns a new NetworkChecker
        // on each lookup.
        BeanDefinition systemDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(SystemRepository.class));
        systemDefinition.setDefinition(systemCreator);
        systemDefinition.setKind(systemKind);
        module.declareDefinition(systemDefinition, new Options(false, false));
        EmptyDefinition scanCreator = EmptyDefinition.instance;
        Kind scanKind = Kind.Factory;
        // The ScanRepository key is served by EmptyDefinition's new MessageParser.
        // WrapperDefinition resolves this key when it builds a ScanHolder.
        BeanDefinition scanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ScanRepository.class));
        scanDefinition.setDefinition(scanCreator);
        scanDefinition.setKind(scanKind);
        module.declareDefinition(scanDefinition, new Options(false, false));
        return Unit.INSTANCE;
    }
}
