/*
 * Creates AppPreferences from the Android context held by Koin and the SharedStore bound in the
 * scope. ContextModuleBlock registers this creator as a factory.
 */
package app.di;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.security.crypto.SharedStore;
import app.data.local.AppPreferences;

public final class ContextDefinition extends Lambda<AppPreferences> implements Function2<Scope, DefinitionParameters, AppPreferences> {
    public static final ContextDefinition instance = new ContextDefinition();

    @Override
    public AppPreferences invoke(Scope scope, DefinitionParameters parameters) {
        if (scope == null) {
            Intrinsics.throwJavaNpe("$receiver");
            throw null;
        } else if (parameters != null) {
            // androidContext only succeeds if Koin was started with an Android context. Without
            // one, the lookup throws before any preferences object is made.
            Context context = ModuleExtKt.androidContext(scope);
            // SharedStore is declared Single in StoreModuleBlock, so each AppPreferences built
            // here receives the same store instance.
            return new AppPreferences(context, (SharedStore) scope.get(Reflection.getOrCreateKotlinClass(SharedStore.class), null, null));
        } else {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
    }

    public ContextDefinition() {
        super(2);
    }
}
