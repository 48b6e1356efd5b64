/*
 * Declares a Koin module that registers four ViewModel classes, each as a factory so every lookup
 * builds a fresh instance. The module is created once, when the class loads, from one shared
 * lambda instance. Invoking that lambda on a Module builds a BeanDefinition per class, sets its
 * builder object and kind, declares it, and then marks it as a ViewModel. The four builder objects
 * are reached through their static instance fields.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

import app.scan.ScanViewModel;
import app.ui.auth.AuthViewModel;
import app.verify.VerifyViewModel;

public final class AppModule {
    /**
     * The two false flags mean the definitions are not created at start and may not override
     * existing ones.
     */
    public static final Module module = ModuleKt.module(false, false, AppModule$module$1.instance);

    /**
     * The declaration block as a one-argument function; the super(1) arity matches its single
     * Module parameter.
     */
    public static final class AppModule$module$1 extends Lambda<Unit> implements Function1<Module, Unit> {
        public static final AppModule$module$1 instance = new AppModule$module$1();

        public AppModule$module$1() {
            super(1);
        }

        @Override
        public Unit invoke(Module module) {
            // A null module throws an NPE naming $receiver before any definition is declared.
            if (module == null) {
                Intrinsics.throwJavaNpe("$receiver");
                throw null;
            }
            ModelDefinition modelDefinition = ModelDefinition.instance;
            Kind authKind = Kind.Factory;
            // This entry is app.auth.AuthViewModel, a different class from the imported
            // app.ui.auth.AuthViewModel registered below, so each resolves by its own type.
            BeanDefinition authDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(app.auth.AuthViewModel.class));
            authDefinition.setDefinition(modelDefinition);
            authDefinition.setKind(authKind);
            module.declareDefinition(authDefinition, new Options(false, false));
            // Marks the same object that was just declared, so the registered entry carries the
            // ViewModel flag.
            ModuleExtKt.setIsViewModel(authDefinition);
            UseCaseDefinition useCaseDefinition = UseCaseDefinition.instance;
            Kind scanKind = Kind.Factory;
            BeanDefinition scanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ScanViewModel.class));
            scanDefinition.setDefinition(useCaseDefinition);
            scanDefinition.setKind(scanKind);
            module.declareDefinition(scanDefinition, new Options(false, false));
            ModuleExtKt.setIsViewModel(scanDefinition);
            RepositoryDefinition repositoryDefinition = RepositoryDefinition.instance;
            Kind uiAuthKind = Kind.Factory;
            BeanDefinition uiAuthDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AuthViewModel.class));
            uiAuthDefinition.setDefinition(repositoryDefinition);
            uiAuthDefinition.setKind(uiAuthKind);
            module.declareDefinition(uiAuthDefinition, new Options(false, false));
            ModuleExtKt.setIsViewModel(uiAuthDefinition);
            ParametrizedDefinition parametrizedDefinition = ParametrizedDefinition.instance;
            Kind verifyKind = Kind.Factory;
            BeanDefinition verifyDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(VerifyViewModel.class));
            verifyDefinition.setDefinition(parametrizedDefinition);
            verifyDefinition.setKind(verifyKind);
            module.declareDefinition(verifyDefinition, new Options(false, false));
            ModuleExtKt.setIsViewModel(verifyDefinition);
            return Unit.INSTANCE;
        }
    }

}
