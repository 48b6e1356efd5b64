package app.di;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

public final class FactoryDefinition extends k.p.c.h_2 implements k.p.b.p_2<n.b.c.o.a, n.b.c.l.a, PhoneNumberUtil> {
    public static final FactoryDefinition instance = new FactoryDefinition();

    @Override
    public Object a(Object scopeArg, Object paramsArg) {
        n.b.c.o.a scope = (n.b.c.o.a) scopeArg;
        n.b.c.l.a parameters = (n.b.c.l.a) paramsArg;
        if (scope == null) {
            k.p.c.g_2.a("$receiver");
            throw null;
        } else if (parameters != null) {
            // Built from a value taken from the scope; parameters are only checked for null.
            return PhoneNumberUtil.createInstance(i.b.r.c.a(scope));
        } else {
            k.p.c.g_2.a("it");
            throw null;
        }
    }

    public FactoryDefinition() {
        super(2);
    }
}
