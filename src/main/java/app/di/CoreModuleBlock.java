/*
 * Supplies the body of CoreModule. A null receiver raises a NullPointerException; otherwise
 * nothing is declared, so the resulting module holds no definitions.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.module.Module;

public final class CoreModuleBlock extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final CoreModuleBlock instance = new CoreModuleBlock();

    @Override
    public Unit invoke(Module module) {
        if (module != null) {
            return Unit.INSTANCE;
        }
        Intrinsics.throwJavaNpe("$receiver");
        throw null;
    }

    public CoreModuleBlock() {
        super(1);
    }
}
