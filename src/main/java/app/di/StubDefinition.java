package app.di;

import app.auth.verify.NetworkChecker;

public final class StubDefinition extends k.p.c.h_2 implements k.p.b.p_2<n.b.c.o.a, n.b.c.l.a, NetworkChecker> {
    public static final StubDefinition instance = new StubDefinition();

    @Override
    public Object a(Object scopeArg, Object paramsArg) {
        n.b.c.o.a scope = (n.b.c.o.a) scopeArg;
        n.b.c.l.a parameters = (n.b.c.l.a) paramsArg;
        if (scope == null) {
            k.p.c.g_2.a("$receiver");
            throw null;
        } else if (parameters != null) {
            // New NetworkChecker per call; PresenterModuleBlock registers it under
            // SystemRepository, not its own class.
            return new NetworkChecker();
        } else {
            k.p.c.g_2.a("it");
            throw null;
        }
    }

    public StubDefinition() {
        super(2);
    }
}
