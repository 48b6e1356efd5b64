/*
 * Makes a new MessageParser with no dependencies. The scope and parameters are only null-checked.
 * PresenterModuleBlock registers this creator under the ScanRepository key.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.auth.verify.MessageParser;

public final class EmptyDefinition extends Lambda<MessageParser> implements Function2<Scope, DefinitionParameters, MessageParser> {
    public static final EmptyDefinition instance = new EmptyDefinition();

    @Override
    public MessageParser invoke(Scope scope, DefinitionParameters parameters) {
        if (scope == null) {
            Intrinsics.throwJavaNpe("$receiver");
            throw null;
        } else if (parameters != null) {
            // Factory registration means each ScanRepository lookup gets its own parser.
            return new MessageParser();
        } else {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
    }

    public EmptyDefinition() {
        super(2);
    }
}
