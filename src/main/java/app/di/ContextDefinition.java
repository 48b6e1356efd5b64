package app.di;

import android.content.Context;

import app.security.crypto.SharedStore;
import app.data.local.AppPreferences;

public final class ContextDefinition extends k.p.c.h_2 implements k.p.b.p_2<n.b.c.o.a, n.b.c.l.a, AppPreferences> {
    public static final ContextDefinition instance = new ContextDefinition();

    @Override
    public Object a(Object scopeArg, Object paramsArg) {
        n.b.c.o.a scope = (n.b.c.o.a) scopeArg;
        n.b.c.l.a parameters = (n.b.c.l.a) paramsArg;
        // A null scope or null parameters throw before any lookup.
        if (scope == null) {
            k.p.c.g_2.a("$receiver");
            throw null;
        } else if (parameters != null) {
            Context context = i.b.r.c.a(scope);
            // SharedStore is resolved from the same scope; StoreModuleBlock holds the definition
            // registered for that class.
            return new AppPreferences(context, (SharedStore) scope.a(k.p.c.o_2.a(SharedStore.class), null, null));
        } else {
            k.p.c.g_2.a("it");
            throw null;
        }
    }

    public ContextDefinition() {
        super(2);
    }
}
