package app.di;

import app.auth.api.ScanRepository;
import app.domain.usecase.ScanHolder;

public final class WrapperDefinition extends k.p.c.h_2 implements k.p.b.p_2<n.b.c.o.a, n.b.c.l.a, ScanHolder> {
    public static final WrapperDefinition instance = new WrapperDefinition();

    @Override
    public Object a(Object scopeArg, Object paramsArg) {
        n.b.c.o.a scope = (n.b.c.o.a) scopeArg;
        n.b.c.l.a parameters = (n.b.c.l.a) paramsArg;
        if (scope == null) {
            k.p.c.g_2.a("$receiver");
            throw null;
        } else if (parameters != null) {
            // ScanRepository resolves to whatever PresenterModuleBlock keyed under it, here built
            // by EmptyDefinition.
            return new ScanHolder((ScanRepository) scope.a(k.p.c.o_2.a(ScanRepository.class), null, null));
        } else {
            k.p.c.g_2.a("it");
            throw null;
        }
    }

    public WrapperDefinition() {
        super(2);
    }
}
