/*
 * Builds a Repositories object for Koin by resolving an AuthRepository and a SystemRepository from
 * the requesting scope. CompositeModuleBlock registers the shared instance as a factory, so Koin
 * calls invoke on every lookup of Repositories.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.auth.api.AuthRepository;
import app.auth.api.SystemRepository;
import app.domain.usecase.Repositories;

public final class CompositeDefinition extends Lambda<Repositories> implements Function2<Scope, DefinitionParameters, Repositories> {
    public static final CompositeDefinition instance = new CompositeDefinition();

    @Override
    public Repositories invoke(Scope scope, DefinitionParameters parameters) {
        if (scope == null) {
            // throwJavaNpe always throws, and the throw null after it only satisfies Java's rule
            // that every path must end in a return or a throw.
            Intrinsics.throwJavaNpe("$receiver");
            throw null;
        } else if (parameters != null) {
            // Both lookups pass no qualifier and no parameters, so each returns whatever is bound
            // to the bare type key. A missing binding makes scope.get throw before Repositories is
            // built.
            return new Repositories((AuthRepository) scope.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null), (SystemRepository) scope.get(Reflection.getOrCreateKotlinClass(SystemRepository.class), null, null));
        } else {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
    }

    public CompositeDefinition() {
        // Arity 2 matches the scope and parameters arguments of Function2.
        super(2);
    }
}
