package app.di;

import app.auth.api.AuthRepository;
import app.auth.api.ScanRepository;
import app.auth.api.SystemRepository;

public final class PresenterModuleBlock extends k.p.c.h_2 implements k.p.b.l_2<n.b.c.k.a, k.k_2> {
    public static final PresenterModuleBlock instance = new PresenterModuleBlock();

    public PresenterModuleBlock() {
        super(1);
    }

    @Override
    public Object invoke(Object arg) {
        n.b.c.k.a module = (n.b.c.k.a) arg;
        if (module == null) {
            k.p.c.g_2.a("$receiver");
            throw null;
        }
        PresenterDefinition creator = PresenterDefinition.instance;
        n.b.c.g.b kind = n.b.c.g.b.Factory;
        // Keyed by AuthRepository although the creator returns PhoneVerificationRepository;
        // CompositeDefinition looks it up as AuthRepository.
        n.b.c.g.a beanDefinition = new n.b.c.g.a(null, null, k.p.c.o_2.a(AuthRepository.class));
        beanDefinition.a(creator);
        beanDefinition.a(kind);
        g.a.a.a.a.a(false, false, 1, module, beanDefinition);
        StubDefinition systemCreator = StubDefinition.instance;
        n.b.c.g.b systemKind = n.b.c.g.b.Factory;
        // Keyed by SystemRepository, built by StubDefinition as a NetworkChecker.
        n.b.c.g.a systemDefinition = new n.b.c.g.a(null, null, k.p.c.o_2.a(SystemRepository.class));
        systemDefinition.a(systemCreator);
        systemDefinition.a(systemKind);
        g.a.a.a.a.a(false, false, 1, module, systemDefinition);
        EmptyDefinition scanCreator = EmptyDefinition.instance;
        n.b.c.g.b scanKind = n.b.c.g.b.Factory;
        // Keyed by ScanRepository, built by EmptyDefinition as a MessageParser; WrapperDefinition
        // resolves it.
        n.b.c.g.a scanDefinition = new n.b.c.g.a(null, null, k.p.c.o_2.a(ScanRepository.class));
        scanDefinition.a(scanCreator);
        scanDefinition.a(scanKind);
        g.a.a.a.a.a(false, false, 1, module, scanDefinition);
        return k.k_2.a;
    }
}
