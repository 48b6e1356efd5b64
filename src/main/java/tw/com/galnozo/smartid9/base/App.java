/*
 * Sets up the process at application start. It starts Koin with nine modules, plants a Timber
 * debug tree, enables Stetho, routes RxJava errors to ErrorLogger, and gives the SharedStore an
 * Aead built from a Tink keyset. It also counts live activities through its own lifecycle
 * callbacks and clears the shared disposables when the last one is destroyed. The store is
 * resolved lazily from Koin, so startKoin must run before sharedStore is read.
 */
package tw.com.galnozo.smartid9.base;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import com.facebook.stetho.Stetho;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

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

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.aead.AeadFactory;
import com.google.crypto.tink.aead.AeadKeyTemplates;
import com.google.crypto.tink.config.TinkConfig;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import com.google.crypto.tink.proto.KeyTemplate;

import java.util.List;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContextKt;
import org.koin.core.module.Module;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.plugins.RxJavaPlugins;

public final class App extends Application implements Application.ActivityLifecycleCallbacks {

    public final Lazy sharedStore = LazyKt.lazy(new RepositoryFactory(this, null, null));
    /**
     * Rises on each create and falls on each destroy. With two activities created and both
     * destroyed, it goes 2, 1, 0, and only the last destroy clears disposables.
     */
    public int activityCount = 0;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate() {
        try {
            super.onCreate();
            // Declares the Android context and loads the dependency modules
            final class KoinSetup extends Lambda<Unit> implements Function1<KoinApplication, Unit> {
                @Override
                public Unit invoke(KoinApplication koinApplication) {
                    App app = App.this;
                    KoinExtKt.androidContext(koinApplication, app);
                    Module[] modules = new Module[9];
                    modules[0] = AppModule.module;
                    modules[1] = ContextModule.module;
                    modules[2] = CompositeModule.module;
                    modules[3] = CoreModule.module;
                    modules[4] = FactoryModule.module;
                    modules[5] = PresenterModule.module;
                    modules[6] = ProviderModule.module;
                    modules[7] = ScopeModule.module;
                    modules[8] = StoreModule.module;
                    List moduleList = CollectionsKt.listOf(modules);
                    koinApplication.modules(moduleList);
                    return Unit.INSTANCE;
                }

                public KoinSetup() {
                    super(1);
                }
            }
            KoinSetup koinSetup = new KoinSetup();
            GlobalContextKt.startKoin(koinSetup);
            Timber.plant(new Timber.DebugTree());
            Stetho.initializeWithDefaults(this);
            // Errors RxJava cannot deliver to a subscriber go to this handler, which logs them.
            RxJavaPlugins.setErrorHandler(ErrorLogger.INSTANCE);
            registerActivityLifecycleCallbacks(this);

            SharedStore store = (SharedStore) sharedStore.getValue();
            // Tink's key types must be registered before a keyset manager or Aead is built.
            TinkConfig.register();
            // Key template depends on the platform version
            KeyTemplate keyTemplate = Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP ? AeadKeyTemplates.AES256_GCM : AeadKeyTemplates.AES256_CTR_HMAC_SHA256;
            // The keyset is kept in the preferences file smartid9_pref under key smartid9_keyset
            // and is wrapped by the Keystore master key at the given URI. On first run, build
            // generates a keyset from the template.
            AndroidKeysetManager.Builder builder = new AndroidKeysetManager.Builder();
            builder.withSharedPref(this, "smartid9_keyset", "smartid9_pref");
            builder.withKeyTemplate(keyTemplate);
            builder.withMasterKeyUri("android-keystore://smartid9_master_key");
            AndroidKeysetManager keysetManager = builder.build();
            // The store only gets its Aead at the end, so a failure anywhere above means this
            // assignment never happens.
            Aead aead = AeadFactory.getPrimitive(keysetManager.getKeysetHandle());
            store.aead = aead;
        } catch (Throwable thrown) {
            // The original throwable, checked or not, leaves onCreate unchanged.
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
        if (activityCount == 0) disposables.clear();
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked throwable escapes
        // undeclared. The return type lets callers write throw.
        throw (T) thrown;
    }
}
