/*
 * Checks that AuthRepository's signed-in state is the key_logged_in boolean in the "preference"
 * SharedPreferences, written through AppPreferences and cleared by logout. Each test gets a new
 * App, so the flag starts false.
 */
package tw.com.galnozo.smartid9.auth;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.robolectric.RuntimeEnvironment;

import app.auth.api.AuthRepository;
import app.data.local.AppPreferences;
import kotlin.jvm.JvmClassMappingKt;
import tw.com.galnozo.smartid9.AppTestCase;

/** The signed-in flag of AuthRepository lives in AppPreferences' SharedPreferences. */
public class SignedInFlagTest extends AppTestCase {
    private static <T> T get(Class<T> type) {
        return GlobalContext.get().getKoin().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    @Test
    public void signedInFlagPersistsAndLogoutClearsIt() {
        // The file is read directly, so the stored key itself is checked, not just the
        // repository's view of it.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("preference", Context.MODE_PRIVATE);
        AuthRepository auth = get(AuthRepository.class);
        assertFalse(auth.isAuthenticated());

        get(AppPreferences.class).setLoggedIn(true);
        assertTrue(prefs.getBoolean("key_logged_in", false));
        // A fresh Koin lookup must see the same stored value.
        assertTrue(get(AppPreferences.class).getLoggedIn());
        assertTrue(auth.isAuthenticated());

        auth.logout();
        // The default is true, so this passes only if logout writes false, not if it removes the
        // key.
        assertFalse(prefs.getBoolean("key_logged_in", true));
        // Resolved again, so the result comes from storage rather than a cached instance.
        assertFalse(get(AuthRepository.class).isAuthenticated());
    }
}
