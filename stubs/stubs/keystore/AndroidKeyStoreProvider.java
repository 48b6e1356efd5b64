// Stand-in for the Android Keystore's JCA provider "AndroidKeyStore": a device feature that
// Robolectric lacks. Installed for the JVM by android-keystore.security beside this file.
package stubs.keystore;

import java.security.Provider;

/** Keeps AES secret keys in memory for the life of the JVM, as a device keeps them across runs. */
public final class AndroidKeyStoreProvider extends Provider {
    public AndroidKeyStoreProvider() {
        super("AndroidKeyStore", "1.0", "In-memory stand-in for the Android Keystore");
        put("KeyStore.AndroidKeyStore", AndroidKeyStoreSpi.class.getName());
        put("KeyGenerator.AES", AesKeyGeneratorSpi.class.getName());
    }
}
