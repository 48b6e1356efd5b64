package app.di;

import app.api.ApiClient;

public final class ProviderDefinition extends k.p.c.h_2 implements k.p.b.p_2<n.b.c.o.a, n.b.c.l.a, ApiClient> {
    public static final ProviderDefinition instance = new ProviderDefinition();

    @Override
    public Object a(Object scopeArg, Object paramsArg) {
        n.b.c.o.a scope = (n.b.c.o.a) scopeArg;
        n.b.c.l.a parameters = (n.b.c.l.a) paramsArg;
        if (scope == null) {
            k.p.c.g_2.a("$receiver");
            throw null;
        } else if (parameters != null) {
            // Uses only a value from the scope; parameters must be non-null but are otherwise
            // unused.
            return new ApiClient(i.b.r.c.a(scope));
        } else {
            k.p.c.g_2.a("it");
            throw null;
        }
    }

    public ProviderDefinition() {
        super(2);
    }
}
