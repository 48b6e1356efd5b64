/*
 * Builds a VerifyViewModel from a phone string that the caller passes as the first definition
 * parameter, together with the Repositories resolved from the scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.domain.usecase.Repositories;
import app.verify.VerifyViewModel;

public final class ParametrizedDefinition extends Lambda<VerifyViewModel> implements Function2<Scope, DefinitionParameters, VerifyViewModel> {
    public static final ParametrizedDefinition instance = new ParametrizedDefinition();

    @Override
    public VerifyViewModel invoke(Scope scope, DefinitionParameters parameters) {
        if (scope == null) {
            Intrinsics.throwJavaNpe("$receiver");
            throw null;
        } else if (parameters != null) {
            Object[] values = parameters.getValues();
            // With no parameters supplied the array is empty, and a NoParameterFoundException
            // naming the parameter holder is raised.
            if (values.length <= 0) {
                throw sneakyThrow(new org.koin.core.error.NoParameterFoundException("Can't get parameter value #0 from " + parameters));
            }
            // Only the first value is read and extra values are ignored. A first value that is not
            // a String fails the cast with ClassCastException. For parameters holding "0123",
            // phone becomes "0123".
            String phone = (String) values[0];
            return new VerifyViewModel(phone, (Repositories) scope.get(Reflection.getOrCreateKotlinClass(Repositories.class), null, null));
        } else {
            Intrinsics.throwJavaNpe("<name for destructuring parameter 0>");
            throw null;
        }
    }

    public ParametrizedDefinition() {
        super(2);
    }

    // Rethrows the given throwable without declaring it, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared RuntimeException return type is never produced. It exists so that callers
        // can write throw sneakyThrow(...) in a branch that must end abruptly.
        throw (T) thrown;
    }
}
