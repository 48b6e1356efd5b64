/*
 * Wraps the object bound to ScanRepository in a new ScanHolder. CompositeModuleBlock registers
 * this creator as a factory for ScanHolder.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.auth.api.ScanRepository;
import app.domain.usecase.ScanHolder;

public final class WrapperDefinition extends Lambda<ScanHolder> implements Function2<Scope, DefinitionParameters, ScanHolder> {
    public static final WrapperDefinition instance = new WrapperDefinition();

    @Override
    public ScanHolder invoke(Scope scope, DefinitionParameters parameters) {
        if (scope == null) {
            Intrinsics.throwJavaNpe("$receiver");
            throw null;
        } else if (parameters != null) {
            // The ScanRepository lookup must find a binding in a loaded module, or scope.get
            // throws before the holder is built.
            return new ScanHolder((ScanRepository) scope.get(Reflection.getOrCreateKotlinClass(ScanRepository.class), null, null));
        } else {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
    }

    public WrapperDefinition() {
        super(2);
    }
}
