/*
 * Starts from the App Robolectric creates and checks what its startup leaves behind. Koin must
 * resolve every listed type, and VerifyViewModel must demand its phone parameter. SharedStore must
 * be one instance whose AEAD round-trips data. RxJava's error handler and a Timber tree must be
 * installed. Two PhoneActivity instances then show that App counts live activities and disposes
 * its disposables only when the last one is destroyed.
 */
package tw.com.galnozo.smartid9.base;

import static org.junit.Assert.*;

import com.google.crypto.tink.Aead;

import org.junit.Test;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.error.NoParameterFoundException;
import org.koin.core.parameter.DefinitionParametersKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;

import app.api.ApiClient;
import app.auth.api.AuthRepository;
import app.auth.api.ScanRepository;
import app.auth.api.SystemRepository;
import app.data.local.AppPreferences;
import app.domain.usecase.Repositories;
import app.domain.usecase.ScanHolder;
import app.scan.ScanViewModel;
import app.security.crypto.SharedStore;
import app.verify.VerifyViewModel;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;
import kotlin.jvm.JvmClassMappingKt;
import timber.log.Timber;
import tw.com.galnozo.smartid9.AppTestCase;
import tw.com.galnozo.smartid9.page.phone.PhoneActivity;

/** The App Robolectric creates from the manifest starts Koin, the AEAD store and the activity count. */
public class AppStartTest extends AppTestCase {
    /**
     * With no params, null is passed, so definitions that need no parameters resolve normally.
     */
    private static Object get(Class<?> type, Object... params) {
        Koin koin = GlobalContext.get().getKoin();
        return koin.get(JvmClassMappingKt.getKotlinClass(type), null,
                params.length == 0 ? null : () -> DefinitionParametersKt.parametersOf(params));
    }

    @Test
    public void appStartsKoinStoreAndCountsActivities() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        for (Class<?> type : new Class<?>[]{app.auth.AuthViewModel.class, ScanViewModel.class, Repositories.class,
                ScanHolder.class, PhoneNumberUtil.class, AuthRepository.class, SystemRepository.class,
                ScanRepository.class, ApiClient.class, AppPreferences.class}) {
            // The type name is the failure message, so a missing or wrong binding names itself.
            assertTrue(type.getName(), type.isInstance(get(type)));
        }
        // The phone number is definition parameter #0.
        VerifyViewModel verify = (VerifyViewModel) get(VerifyViewModel.class, "+886912345678");
        assertEquals("+886912345678", verify.phoneNumber);
        assertNotNull(verify.authUseCase);
        try {
            get(VerifyViewModel.class);
            fail("a VerifyViewModel without a phone number");
        } catch (Exception e) {
            Throwable cause = e;
            while (cause != null && !(cause instanceof NoParameterFoundException)) cause = cause.getCause();
            assertNotNull(e.toString(), cause);
            assertTrue(cause.getMessage(), cause.getMessage().startsWith("Can't get parameter value #0 from "));
        }

        SharedStore store = (SharedStore) get(SharedStore.class);
        // The second lookup must return the same instance.
        assertSame(store, get(SharedStore.class));
        Aead aead = store.aead;
        byte[] plain = "smartid9".getBytes(StandardCharsets.UTF_8);
        // Empty associated data, used again for decryption below.
        byte[] sealed = aead.encrypt(plain, new byte[0]);
        // ISO_8859_1 maps each byte to one char, so this looks for the plaintext bytes inside the
        // ciphertext.
        assertFalse(new String(sealed, StandardCharsets.ISO_8859_1).contains("smartid9"));
        assertArrayEquals(plain, aead.decrypt(sealed, new byte[0]));
        assertSame(ErrorLogger.INSTANCE, RxJavaPlugins.getErrorHandler());
        assertTrue(Timber.treeCount() > 0);

        Disposable held = Disposables.empty();
        app.disposables.add(held);
        // setup() runs create, start and resume.
        ActivityController<PhoneActivity> first = Robolectric.buildActivity(PhoneActivity.class).setup();
        ActivityController<PhoneActivity> second = Robolectric.buildActivity(PhoneActivity.class).setup();
        idle();
        // app.ui.auth.AuthViewModel, not the app.auth.AuthViewModel resolved above.
        assertTrue(second.get().getViewModel() instanceof app.ui.auth.AuthViewModel);
        assertEquals(2, app.activityCount);
        second.pause().stop().destroy();
        // Destroy lowers the count by one.
        assertEquals(1, app.activityCount);
        // The count is still 1, so held disposables are kept.
        assertFalse(held.isDisposed());
        first.pause().stop().destroy();
        assertEquals(0, app.activityCount);
        // The last destroy brings the count to zero and disposes what the app holds.
        assertTrue(held.isDisposed());
    }
}
