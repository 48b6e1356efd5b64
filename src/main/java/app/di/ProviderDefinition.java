/*
 * Creates an ApiClient from the Android context held by Koin. ProviderModuleBlock registers this
 * creator as a factory, and PresenterDefinition resolves the result.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.api.ApiClient;

public final class ProviderDefinition extends Lambda<ApiClient> implements Function2<Scope, DefinitionParameters, ApiClient> {
    public static final ProviderDefinition instance = new ProviderDefinition();

    @Override
    public ApiClient invoke(Scope scope, DefinitionParameters parameters) {
        if (scope == null) {
            Intrinsics.throwJavaNpe("$receiver");
            throw null;
        } else if (parameters != null) {
            // androidContext throws unless Koin was started with an Android context.
            return new ApiClient(ModuleExtKt.androidContext(scope));
        } else {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
    }

    public ProviderDefinition() {
        super(2);
    }
}
