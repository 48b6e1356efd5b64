package app.di;

public final class CoreModuleBlock extends k.p.c.h_2 implements k.p.b.l_2<n.b.c.k.a, k.k_2> {
    public static final CoreModuleBlock instance = new CoreModuleBlock();

    @Override
    public Object invoke(Object arg) {
        if (((n.b.c.k.a) arg) != null) {
            return k.k_2.a;
        }
        k.p.c.g_2.a("$receiver");
        throw null;
    }

    public CoreModuleBlock() {
        super(1);
    }
}
