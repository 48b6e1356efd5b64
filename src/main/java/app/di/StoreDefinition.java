package app.di;

import app.security.crypto.SharedStore;

/**
 * Creates a new SharedStore per call; StoreModuleBlock registers it with kind Single.
 */
public final class StoreDefinition extends k.p.c.h_2 implements k.p.b.p_2<n.b.c.o.a, n.b.c.l.a, SharedStore> {
    public static final StoreDefinition instance = new StoreDefinition();

    @Override
    public Object a(Object scopeArg, Object paramsArg) {
        n.b.c.o.a scope = (n.b.c.o.a) scopeArg;
        n.b.c.l.a parameters = (n.b.c.l.a) paramsArg;
        // A null scope or null parameters never yield a store; both paths throw.
        if (scope == null) {
            k.p.c.g_2.a("$receiver");
            throw null;
        } else if (parameters != null) {
            return new SharedStore();
        } else {
            k.p.c.g_2.a("it");
            throw null;
        }
    }

    public StoreDefinition() {
        super(2);
    }
}
