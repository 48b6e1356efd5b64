package app.auth.verify;

import app.auth.api.SystemRepository;

import i.b.l_2;

public final class NetworkChecker implements SystemRepository {
    /**
     * Emits true only when the API host resolves. A failed lookup emits false.
     */
    @Override
    public l_2<Boolean> observeNetwork() {
        ConnectivityEmitter emitter = ConnectivityEmitter.INSTANCE;
        i.b.u.b.b.a(emitter, "source is null");
        // Runs the connectivity check on the io scheduler
        l_2 single = new i.b.u.e.c.a<>(emitter).a(i.b.w.a.b_3);
        return single;
    }
}
