/*
 * Builds an app.ui.auth.AuthViewModel, a different class from the app.auth one that
 * ModelDefinition makes, from the Repositories bundle resolved in the scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.domain.usecase.Repositories;
import app.ui.auth.AuthViewModel;

public final class RepositoryDefinition extends Lambda<AuthViewModel> implements Function2<Scope, DefinitionParameters, AuthViewModel> {
    public static final RepositoryDefinition instance = new RepositoryDefinition();

    @Override
    public AuthViewModel invoke(Scope scope, DefinitionParameters parameters) {
        if (scope == null) {
            Intrinsics.throwJavaNpe("$receiver");
            throw null;
        } else if (parameters != null) {
            // Repositories is a factory binding, so this lookup assembles a new bundle with its
            // own AuthRepository and SystemRepository each time.
            return new AuthViewModel((Repositories) scope.get(Reflection.getOrCreateKotlinClass(Repositories.class), null, null));
        } else {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
    }

    public RepositoryDefinition() {
        super(2);
    }
}
