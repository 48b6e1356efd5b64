/*
 * Creates a SharedStore with no dependencies. StoreModuleBlock binds it as Single, so Koin calls
 * invoke once and reuses the result.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.security.crypto.SharedStore;

public final class StoreDefinition extends Lambda<SharedStore> implements Function2<Scope, DefinitionParameters, SharedStore> {
    public static final StoreDefinition instance = new StoreDefinition();

    @Override
    public SharedStore invoke(Scope scope, DefinitionParameters parameters) {
        if (scope == null) {
            Intrinsics.throwJavaNpe("$receiver");
            throw null;
        } else if (parameters != null) {
            // The scope is not read; only the null checks guard this constructor call.
            return new SharedStore();
        } else {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
    }

    public StoreDefinition() {
        super(2);
    }
}
