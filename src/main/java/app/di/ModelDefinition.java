/*
 * Builds an app.auth.AuthViewModel from the Repositories bundle resolved in the scope.
 * CompositeModuleBlock binds Repositories as a factory, so every view model gets a freshly
 * assembled bundle whose repositories are resolved anew.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.domain.usecase.Repositories;
import app.auth.AuthViewModel;

public final class ModelDefinition extends Lambda<AuthViewModel> implements Function2<Scope, DefinitionParameters, AuthViewModel> {
    public static final ModelDefinition instance = new ModelDefinition();

    @Override
    public AuthViewModel invoke(Scope scope, DefinitionParameters parameters) {
        if (scope == null) {
            Intrinsics.throwJavaNpe("$receiver");
            throw null;
        } else if (parameters != null) {
            // The parameters are only null-checked; any values the caller passes are ignored.
            return new AuthViewModel((Repositories) scope.get(Reflection.getOrCreateKotlinClass(Repositories.class), null, null));
        } else {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
    }

    public ModelDefinition() {
        super(2);
    }
}
