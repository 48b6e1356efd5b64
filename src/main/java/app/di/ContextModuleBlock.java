package app.di;

import app.data.local.AppPreferences;

public final class ContextModuleBlock extends k.p.c.h_2 implements k.p.b.l_2<n.b.c.k.a, k.k_2> {
    public static final ContextModuleBlock instance = new ContextModuleBlock();

    public ContextModuleBlock() {
        super(1);
    }

    @Override
    public Object invoke(Object arg) {
        n.b.c.k.a module = (n.b.c.k.a) arg;
        if (module == null) {
            k.p.c.g_2.a("$receiver");
            throw null;
        }
        ContextDefinition creator = ContextDefinition.instance;
        n.b.c.g.b kind = n.b.c.g.b.Factory;
        // Keyed by AppPreferences, the class PresenterDefinition asks for, with kind Factory.
        n.b.c.g.a beanDefinition = new n.b.c.g.a(null, null, k.p.c.o_2.a(AppPreferences.class));
        beanDefinition.a(creator);
        beanDefinition.a(kind);
        g.a.a.a.a.a(false, false, 1, module, beanDefinition);
        return k.k_2.a;
    }
}
