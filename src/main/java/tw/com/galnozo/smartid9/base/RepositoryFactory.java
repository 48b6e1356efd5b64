package tw.com.galnozo.smartid9.base;

import android.content.ComponentCallbacks;

import app.security.crypto.SharedStore;

import i.b.r.c;

import k.p.b.a;
import k.p.c.h_2;
import k.p.c.o_2;

/**
 * Resolves SharedStore from the container of owner with the given qualifier and parameters. App
 * passes null for both.
 */
public final class RepositoryFactory extends h_2 implements a<SharedStore> {

    public final ComponentCallbacks owner;
    public final n.b.c.m.a qualifier;
    public final a parameters;

    @Override
    public final Object a() {
        ComponentCallbacks owner = this.owner;
        n.b.c.m.a qualifier = this.qualifier;
        a parameters = this.parameters;
        return c.a(owner).b.a(o_2.a(SharedStore.class), qualifier, parameters);
    }

    public RepositoryFactory(ComponentCallbacks owner, n.b.c.m.a qualifier, a parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
