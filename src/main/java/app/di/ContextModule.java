/*
 * Holds the Koin module built once, at class load, from ContextModuleBlock.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class ContextModule {
    public static final Module module;

    static {
        module = ModuleKt.module(false, false, ContextModuleBlock.instance);
    }
}
