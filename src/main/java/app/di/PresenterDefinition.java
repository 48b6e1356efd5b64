package app.di;

import app.data.local.AppPreferences;
import app.api.ApiClient;
import app.auth.verify.PhoneVerificationRepository;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

/**
 * Builds PhoneVerificationRepository from three scope lookups, each keyed by the exact class
 * requested here.
 */
public final class PresenterDefinition extends k.p.c.h_2 implements k.p.b.p_2<n.b.c.o.a, n.b.c.l.a, PhoneVerificationRepository> {
    public static final PresenterDefinition instance = new PresenterDefinition();

    @Override
    public Object a(Object scopeArg, Object paramsArg) {
        n.b.c.o.a scope = (n.b.c.o.a) scopeArg;
        n.b.c.l.a parameters = (n.b.c.l.a) paramsArg;
        if (scope == null) {
            k.p.c.g_2.a("$receiver");
            throw null;
        } else if (parameters != null) {
            // Arguments in constructor order: ApiClient, then PhoneNumberUtil, then AppPreferences.
            return new PhoneVerificationRepository((ApiClient) scope.a(k.p.c.o_2.a(ApiClient.class), null, null), (PhoneNumberUtil) scope.a(k.p.c.o_2.a(PhoneNumberUtil.class), null, null), (AppPreferences) scope.a(k.p.c.o_2.a(AppPreferences.class), null, null));
        } else {
            k.p.c.g_2.a("it");
            throw null;
        }
    }

    public PresenterDefinition() {
        super(2);
    }
}
