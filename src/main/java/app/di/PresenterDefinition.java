/*
 * Assembles a PhoneVerificationRepository from three scope lookups: ApiClient from
 * ProviderModuleBlock, PhoneNumberUtil from FactoryModuleBlock, and AppPreferences from
 * ContextModuleBlock. PresenterModuleBlock registers this creator as a factory under the
 * AuthRepository key, so every AuthRepository request repeats the three lookups and builds a new
 * repository.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.data.local.AppPreferences;
import app.api.ApiClient;
import app.auth.verify.PhoneVerificationRepository;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

public final class PresenterDefinition extends Lambda<PhoneVerificationRepository> implements Function2<Scope, DefinitionParameters, PhoneVerificationRepository> {
    public static final PresenterDefinition instance = new PresenterDefinition();

    @Override
    public PhoneVerificationRepository invoke(Scope scope, DefinitionParameters parameters) {
        // Each dependency must be bound in a loaded module. The first missing one makes scope.get
        // throw, and no repository is created.
        if (scope == null) {
            Intrinsics.throwJavaNpe("$receiver");
            throw null;
        } else if (parameters != null) {
            // Arguments in constructor order: ApiClient, then PhoneNumberUtil, then AppPreferences.
            return new PhoneVerificationRepository((ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (PhoneNumberUtil) scope.get(Reflection.getOrCreateKotlinClass(PhoneNumberUtil.class), null, null), (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
        } else {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
    }

    public PresenterDefinition() {
        super(2);
    }
}
