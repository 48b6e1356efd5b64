/*
 * Makes a new NetworkChecker with no dependencies. PresenterModuleBlock registers this creator as
 * a factory under the SystemRepository key.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.auth.verify.NetworkChecker;

public final class StubDefinition extends Lambda<NetworkChecker> implements Function2<Scope, DefinitionParameters, NetworkChecker> {
    public static final StubDefinition instance = new StubDefinition();

    @Override
    public NetworkChecker invoke(Scope scope, DefinitionParameters parameters) {
        if (scope == null) {
            Intrinsics.throwJavaNpe("$receiver");
            throw null;
        } else if (parameters != null) {
            // Scope and parameters are only null-checked, so every lookup yields an independent
            // checker.
            return new NetworkChecker();
        } else {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
    }

    public StubDefinition() {
        super(2);
    }
}
