package app.di;

import app.domain.usecase.Repositories;
import app.domain.usecase.ScanHolder;

public final class CompositeModuleBlock extends k.p.c.h_2 implements k.p.b.l_2<n.b.c.k.a, k.k_2> {
    public static final CompositeModuleBlock instance = new CompositeModuleBlock();

    public CompositeModuleBlock() {
        super(1);
    }

    @Override
    public Object invoke(Object arg) {
        n.b.c.k.a module = (n.b.c.k.a) arg;
        if (module == null) {
            k.p.c.g_2.a("$receiver");
            throw null;
        }
        CompositeDefinition creator = CompositeDefinition.instance;
        n.b.c.g.b kind = n.b.c.g.b.Factory;
        // Repositories feeds AuthViewModel, MainViewModel and VerifyViewModel; ScanHolder below
        // feeds ScanViewModel. Both use Factory kind.
        n.b.c.g.a beanDefinition = new n.b.c.g.a(null, null, k.p.c.o_2.a(Repositories.class));
        beanDefinition.a(creator);
        beanDefinition.a(kind);
        g.a.a.a.a.a(false, false, 1, module, beanDefinition);
        WrapperDefinition wrapperCreator = WrapperDefinition.instance;
        n.b.c.g.b wrapperKind = n.b.c.g.b.Factory;
        n.b.c.g.a wrapperDefinition = new n.b.c.g.a(null, null, k.p.c.o_2.a(ScanHolder.class));
        wrapperDefinition.a(wrapperCreator);
        wrapperDefinition.a(wrapperKind);
        g.a.a.a.a.a(false, false, 1, module, wrapperDefinition);
        return k.k_2.a;
    }
}
