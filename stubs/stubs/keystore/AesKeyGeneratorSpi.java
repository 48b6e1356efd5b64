// Stand-in for the Android Keystore's AES KeyGenerator: a device feature that Robolectric lacks.
// Generates a plain AES key and stores it in AndroidKeyStoreSpi under the spec's alias.
package stubs.keystore;

import java.security.InvalidAlgorithmParameterException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class AesKeyGeneratorSpi extends KeyGeneratorSpi {
    // Read by name: under Robolectric the spec class comes from the sandbox's class loader.
    private static final String SPEC = "android.security.keystore.KeyGenParameterSpec";

    private String alias;
    private int keySize;
    private SecureRandom random;

    @Override
    protected void engineInit(AlgorithmParameterSpec params, SecureRandom random)
            throws InvalidAlgorithmParameterException {
        if (params == null || !params.getClass().getName().equals(SPEC)) {
            throw new InvalidAlgorithmParameterException("AndroidKeyStore needs a " + SPEC);
        }
        int size;
        try {
            // Only alias and size are read here; the Android Keystore also enforces the spec's
            // purposes, block modes and paddings when the key is used.
            alias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
            size = (Integer) params.getClass().getMethod("getKeySize").invoke(params);
        } catch (ReflectiveOperationException e) {
            throw new InvalidAlgorithmParameterException("cannot read " + SPEC, e);
        }
        // The spec reports -1 when no size was set; AES then gets 128 bits.
        keySize = size == -1 ? 128 : size;
        if (keySize != 128 && keySize != 192 && keySize != 256) {
            throw new InvalidAlgorithmParameterException("AES key size must be 128, 192 or 256: " + size);
        }
        this.random = random != null ? random : new SecureRandom();
    }

    @Override
    protected void engineInit(SecureRandom random) {
        throw new UnsupportedOperationException("AndroidKeyStore needs a " + SPEC);
    }

    @Override
    protected void engineInit(int keySize, SecureRandom random) {
        throw new UnsupportedOperationException("AndroidKeyStore needs a " + SPEC);
    }

    @Override
    protected SecretKey engineGenerateKey() {
        if (alias == null) {
            throw new IllegalStateException("not initialized with a " + SPEC);
        }
        byte[] bytes = new byte[keySize / 8];
        random.nextBytes(bytes);
        // getEncoded on this key returns its bytes; keys from the Android Keystore return null
        // there.
        SecretKey key = new SecretKeySpec(bytes, "AES");
        AndroidKeyStoreSpi.put(alias, key);
        return key;
    }
}
