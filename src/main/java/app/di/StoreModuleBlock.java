package app.di;

import app.security.crypto.SharedStore;

public final class StoreModuleBlock extends k.p.c.h_2 implements k.p.b.l_2<n.b.c.k.a, k.k_2> {
    public static final StoreModuleBlock instance = new StoreModuleBlock();

    public StoreModuleBlock() {
        super(1);
    }

    @Override
    public Object invoke(Object arg) {
        n.b.c.k.a module = (n.b.c.k.a) arg;
        if (module == null) {
            k.p.c.g_2.a("$receiver");
            throw null;
        }
        StoreDefinition creator = StoreDefinition.instance;
        // Single here, unlike the other definitions in these modules, which all use Factory.
        n.b.c.g.b kind = n.b.c.g.b.Single;
        n.b.c.g.a beanDefinition = new n.b.c.g.a(null, null, k.p.c.o_2.a(SharedStore.class));
        beanDefinition.a(creator);
        beanDefinition.a(kind);
        // Added directly on the module, not through the helper that the other blocks call.
        module.a(beanDefinition, new n.b.c.g.c(false, false));
        return k.k_2.a;
    }
}
