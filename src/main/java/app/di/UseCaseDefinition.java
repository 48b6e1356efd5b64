package app.di;

import app.domain.usecase.ScanHolder;
import app.scan.ScanViewModel;

public final class UseCaseDefinition extends k.p.c.h_2 implements k.p.b.p_2<n.b.c.o.a, n.b.c.l.a, ScanViewModel> {
    public static final UseCaseDefinition instance = new UseCaseDefinition();

    @Override
    public Object a(Object scopeArg, Object paramsArg) {
        n.b.c.o.a scope = (n.b.c.o.a) scopeArg;
        n.b.c.l.a parameters = (n.b.c.l.a) paramsArg;
        if (scope == null) {
            k.p.c.g_2.a("$receiver");
            throw null;
        } else if (parameters != null) {
            // ScanHolder comes from CompositeModuleBlock's definition; parameters are only checked
            // for null.
            return new ScanViewModel((ScanHolder) scope.a(k.p.c.o_2.a(ScanHolder.class), null, null));
        } else {
            k.p.c.g_2.a("it");
            throw null;
        }
    }

    public UseCaseDefinition() {
        super(2);
    }
}
