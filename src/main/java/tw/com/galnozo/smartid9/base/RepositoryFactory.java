/*
 * Supplies the SharedStore for App's lazy field. When invoked, it asks the Koin instance reached
 * through the owner for that class, with the stored qualifier and parameters.
 */
package tw.com.galnozo.smartid9.base;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import app.security.crypto.SharedStore;

public final class RepositoryFactory extends Lambda<SharedStore> implements Function0<SharedStore> {

    public final ComponentCallbacks owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final SharedStore invoke() {
        return (SharedStore) ComponentCallbackExtKt.getKoin(owner).get(Reflection.getOrCreateKotlinClass(SharedStore.class), qualifier, parameters);
    }

    /**
     * App passes itself as owner and null for qualifier and parameters, so the unqualified
     * SharedStore definition is resolved. Arity 0 matches Function0.
     */
    public RepositoryFactory(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
