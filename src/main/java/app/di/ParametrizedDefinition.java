package app.di;

import app.domain.usecase.Repositories;
import app.verify.VerifyViewModel;

public final class ParametrizedDefinition extends k.p.c.h_2 implements k.p.b.p_2<n.b.c.o.a, n.b.c.l.a, VerifyViewModel> {
    public static final ParametrizedDefinition instance = new ParametrizedDefinition();

    @Override
    public Object a(Object scopeArg, Object paramsArg) {
        n.b.c.o.a scope = (n.b.c.o.a) scopeArg;
        n.b.c.l.a parameters = (n.b.c.l.a) paramsArg;
        if (scope == null) {
            k.p.c.g_2.a("$receiver");
            throw null;
        } else if (parameters != null) {
            // The phone number must be parameter #0; an empty array throws here instead of
            // indexing out of bounds.
            Object[] values = parameters.a;
            if (values.length <= 0) {
                throw sneakyThrow(new org.koin.core.error.NoParameterFoundException("Can't get parameter value #0 from " + parameters));
            }
            // A non-String value throws ClassCastException; a null value passes through as a null
            // phone.
            String phone = (String) values[0];
            return new VerifyViewModel(phone, (Repositories) scope.a(k.p.c.o_2.a(Repositories.class), null, null));
        } else {
            k.p.c.g_2.a("<name for destructuring parameter 0>");
            throw null;
        }
    }

    public ParametrizedDefinition() {
        super(2);
    }

    // Rethrows the given throwable without declaring it, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
