package tw.com.galnozo.smartid9.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.facebook.stetho.Stetho;

import app.di.AppModule;
import app.di.ContextModule;
import app.di.CompositeModule;
import app.di.CoreModule;
import app.di.FactoryModule;
import app.di.PresenterModule;
import app.di.ProviderModule;
import app.di.ScopeModule;
import app.di.StoreModule;
import app.security.crypto.SharedStore;

import g.e.c.a.t.e;
import g.e.c.a.z.z1;

import i.b.r.a;
import i.b.r.c;

import java.util.ArrayList;
import java.util.List;

import k.k_2;
import k.p.b.l_2;
import k.p.c.h_2;
import k.p.c.o_2;

import n.b.c.d;
import n.b.c.j.b;

public final class App extends Application implements Application.ActivityLifecycleCallbacks {

    public final k.c repository = c.a(new RepositoryFactory(this, null, null));
    /**
     * Counts activities created but not yet destroyed.
     */
    public int activityCount = 0;
    public final a lifecycleHelper = new a();

    @Override
    public void onCreate() {
        // Any throwable, checked or not, is rethrown unchanged, so a failed startup crashes
        // instead of leaving a half-initialised app.
        try {
            super.onCreate();
            // Declares the Android context and loads the dependency modules
            final class KoinSetup extends h_2 implements l_2<d, k_2> {
                @Override
                public Object invoke(Object receiver) {
                    d koinApplication = (d) receiver;
                    App app = App.this;
                    // Context and Application are registered as single definitions before the
                    // modules load, so module definitions can resolve them.
                    if (d.b.a(b.INFO)) {
                        d.b.b("[init] declare Android Context");
                    }
                    n.b.c.n.a contextDefinitions = koinApplication.a.b.a_5;
                    n.b.a.b.a.a contextProvider = new n.b.a.b.a.a(app);
                    n.b.c.g.b contextKind = n.b.c.g.b.Single;
                    n.b.c.g.a contextDefinition = new n.b.c.g.a<>(null, null, o_2.a(Context.class));
                    contextDefinition.c = contextProvider;
                    contextDefinition.a(contextKind);
                    contextDefinitions.a(contextDefinition);
                    n.b.c.n.a applicationDefinitions = koinApplication.a.b.a_5;
                    n.b.a.b.a.b applicationProvider = new n.b.a.b.a.b(app);
                    n.b.c.g.b applicationKind = n.b.c.g.b.Single;
                    n.b.c.g.a applicationDefinition = new n.b.c.g.a<>(null, null, o_2.a(Application.class));
                    applicationDefinition.c = applicationProvider;
                    applicationDefinition.a(applicationKind);
                    applicationDefinitions.a(applicationDefinition);
                    n.b.c.k.a[] modules = new n.b.c.k.a[9];
                    int definitionCount = 0;
                    modules[0] = AppModule.module;
                    modules[1] = ContextModule.module;
                    modules[2] = CompositeModule.module;
                    modules[3] = CoreModule.module;
                    modules[4] = FactoryModule.module;
                    modules[5] = PresenterModule.module;
                    modules[6] = ProviderModule.module;
                    modules[7] = ScopeModule.module;
                    modules[8] = StoreModule.module;
                    List moduleList = c.a(modules);
                    // Load time and definition totals are computed only when INFO logging is on.
                    // The total is the root definitions plus every scope's definitions.
                    if (d.b.a(b.INFO)) {
                        double loadDuration = c.c(new n.b.c.c(koinApplication, moduleList));
                        int size = koinApplication.a.b.a_5.a_5.size();
                        Iterable scopeDefinitions = koinApplication.a.a.a.values();
                        ArrayList counts = new ArrayList<>(c.a(scopeDefinitions, 10));
                        for (n.b.c.o.b scopeDefinition : (Iterable<n.b.c.o.b>) scopeDefinitions) {
                            counts.add(Integer.valueOf(scopeDefinition.a_5.size()));
                        }
                        for (Number number : (ArrayList<Number>) counts) {
                            definitionCount += number.intValue();
                        }
                        d.b.b("total " + (size + definitionCount) + " registered definitions");
                        d.b.b("load modules in " + loadDuration + " ms");
                    } else {
                        koinApplication.a(moduleList);
                    }
                    return k_2.a;
                }

                public KoinSetup() {
                    super(1);
                }
            }
            l_2 koinSetup = new KoinSetup();
            d koinApplication = new d(null);
            n.b.c.a koin = koinApplication.a;
            n.b.c.n.b scopeRegistry = koin.a;
            n.b.c.o.a rootScope = koin.b;
            // The root scope is registered before the global slot is claimed.
            scopeRegistry.b.put(rootScope.c_3, rootScope);
            // Only one Koin application may exist per process. A second start throws instead of
            // replacing the first.
            if (n.b.c.f.a.a != null) {
                throw new n.b.c.h.d("A Koin Application has already been started");
            }
            n.b.c.f.a.a = koinApplication;
            koinSetup.invoke(koinApplication);
            if (d.b.a(b.DEBUG)) {
                double startDuration = c.c(new n.b.c.b(koinApplication));
                d.b.a("instances started in " + startDuration + " ms");
            } else {
                koinApplication.a.a();
            }
            o.a.a.a(new o.a.a.b());
            Stetho.initializeWithDefaults(this);
            c.a_5 = ErrorLogger.INSTANCE;
            registerActivityLifecycleCallbacks(this);

            // The store is resolved only after the container above has started, because
            // RepositoryFactory looks it up there.
            SharedStore store = (SharedStore) repository.getValue();
            g.e.c.a.u.a.a();
            // Key template depends on the platform version
            z1 keyTemplate = Build.VERSION.SDK_INT > 21 ? e.a : e.b_3;
            g.e.c.a.x.a.a.b builder = new g.e.c.a.x.a.a.b();
            builder.a = new g.e.c.a.x.a.c(this, "smartid9_keyset", "smartid9_pref");
            builder.b = new g.e.c.a.x.a.d(this, "smartid9_keyset", "smartid9_pref");
            builder.e = keyTemplate;
            builder.c = "android-keystore://smartid9_master_key";
            g.e.c.a.x.a.a keysetManager = new g.e.c.a.x.a.a(builder, null);
            g.e.c.a.a aead = g.e.c.a.t.d.a(keysetManager.a());
            store.aead = aead;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityCount++;
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityCount--;
        // Runs each time the last live activity is destroyed.
        if (activityCount == 0) lifecycleHelper.a();
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
