package app.di;

public final class FactoryModule {
    public static final n.b.c.k.a module;

    static {
        // Built once at class initialization; every reader shares this module.
        module = i.b.r.c.a(false, false, FactoryModuleBlock.instance, 3);
    }
}
