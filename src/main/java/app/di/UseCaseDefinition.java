/*
 * Builds a ScanViewModel around a ScanHolder resolved from the scope. That ScanHolder is a factory
 * binding made by WrapperDefinition from whatever is bound to ScanRepository.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.domain.usecase.ScanHolder;
import app.scan.ScanViewModel;

public final class UseCaseDefinition extends Lambda<ScanViewModel> implements Function2<Scope, DefinitionParameters, ScanViewModel> {
    public static final UseCaseDefinition instance = new UseCaseDefinition();

    @Override
    public ScanViewModel invoke(Scope scope, DefinitionParameters parameters) {
        if (scope == null) {
            Intrinsics.throwJavaNpe("$receiver");
            throw null;
        } else if (parameters != null) {
            // Each call resolves a new ScanHolder, so view models never share one.
            return new ScanViewModel((ScanHolder) scope.get(Reflection.getOrCreateKotlinClass(ScanHolder.class), null, null));
        } else {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
    }

    public UseCaseDefinition() {
        super(2);
    }
}
