package app.di;

import app.auth.api.AuthRepository;
import app.auth.api.SystemRepository;
import app.domain.usecase.Repositories;

public final class CompositeDefinition extends k.p.c.h_2 implements k.p.b.p_2<n.b.c.o.a, n.b.c.l.a, Repositories> {
    public static final CompositeDefinition instance = new CompositeDefinition();

    @Override
    public Object a(Object scopeArg, Object paramsArg) {
        n.b.c.o.a scope = (n.b.c.o.a) scopeArg;
        n.b.c.l.a parameters = (n.b.c.l.a) paramsArg;
        if (scope == null) {
            k.p.c.g_2.a("$receiver");
            throw null;
        } else if (parameters != null) {
            // Both dependencies are looked up by interface class, matching the keys used in
            // PresenterModuleBlock.
            return new Repositories((AuthRepository) scope.a(k.p.c.o_2.a(AuthRepository.class), null, null), (SystemRepository) scope.a(k.p.c.o_2.a(SystemRepository.class), null, null));
        } else {
            k.p.c.g_2.a("it");
            throw null;
        }
    }

    public CompositeDefinition() {
        super(2);
    }
}
