package app.di;

import app.domain.usecase.Repositories;
import app.ui.auth.AuthViewModel;

public final class RepositoryDefinition extends k.p.c.h_2 implements k.p.b.p_2<n.b.c.o.a, n.b.c.l.a, AuthViewModel> {
    public static final RepositoryDefinition instance = new RepositoryDefinition();

    @Override
    public Object a(Object scopeArg, Object paramsArg) {
        n.b.c.o.a scope = (n.b.c.o.a) scopeArg;
        n.b.c.l.a parameters = (n.b.c.l.a) paramsArg;
        if (scope == null) {
            k.p.c.g_2.a("$receiver");
            throw null;
        } else if (parameters != null) {
            // Repositories is resolved from the scope, as registered in CompositeModuleBlock.
            return new AuthViewModel((Repositories) scope.a(k.p.c.o_2.a(Repositories.class), null, null));
        } else {
            k.p.c.g_2.a("it");
            throw null;
        }
    }

    public RepositoryDefinition() {
        super(2);
    }
}
