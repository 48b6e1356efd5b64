package app.di;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

public final class FactoryModuleBlock extends k.p.c.h_2 implements k.p.b.l_2<n.b.c.k.a, k.k_2> {
    public static final FactoryModuleBlock instance = new FactoryModuleBlock();

    @Override
    public Object invoke(Object arg) {
        n.b.c.k.a module = (n.b.c.k.a) arg;
        if (module == null) {
            k.p.c.g_2.a("$receiver");
            throw null;
        }
        FactoryDefinition creator = FactoryDefinition.instance;
        n.b.c.g.b kind = n.b.c.g.b.Factory;
        // Keyed by PhoneNumberUtil, the type PresenterDefinition resolves from the scope, with kind
        // Factory.
        n.b.c.g.a beanDefinition = new n.b.c.g.a(null, null, k.p.c.o_2.a(PhoneNumberUtil.class));
        beanDefinition.a(creator);
        beanDefinition.a(kind);
        g.a.a.a.a.a(false, false, 1, module, beanDefinition);
        return k.k_2.a;
    }

    public FactoryModuleBlock() {
        super(1);
    }
}
