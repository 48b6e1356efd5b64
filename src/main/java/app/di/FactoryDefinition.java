/*
 * Creates libphonenumber's PhoneNumberUtil from the Android context that Koin holds.
 * FactoryModuleBlock binds it as a factory, so each PhoneVerificationRepository built by
 * PresenterDefinition gets its own PhoneNumberUtil.
 */
package app.di;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class FactoryDefinition extends Lambda<PhoneNumberUtil> implements Function2<Scope, DefinitionParameters, PhoneNumberUtil> {
    public static final FactoryDefinition instance = new FactoryDefinition();

    @Override
    public PhoneNumberUtil invoke(Scope scope, DefinitionParameters parameters) {
        if (scope == null) {
            Intrinsics.throwJavaNpe("$receiver");
            throw null;
        } else if (parameters != null) {
            // androidContext throws unless Koin was started with an Android context.
            return PhoneNumberUtil.createInstance(ModuleExtKt.androidContext(scope));
        } else {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
    }

    public FactoryDefinition() {
        super(2);
    }
}
