// Stand-in for the Android Keystore's KeyStore "AndroidKeyStore": a device feature that Robolectric
// lacks. Secret keys only, held in memory and shared by every KeyStore instance in the JVM.
package stubs.keystore;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.SecretKey;

public final class AndroidKeyStoreSpi extends KeyStoreSpi {
    private static final Map<String, Stored> KEYS = new ConcurrentHashMap<>();

    private record Stored(SecretKey key, Date created) {
    }

    static void put(String alias, SecretKey key) {
        KEYS.put(alias, new Stored(key, new Date()));
    }

    @Override
    public void engineLoad(InputStream stream, char[] password) {
        if (stream != null) {
            throw new IllegalArgumentException("AndroidKeyStore loads from no stream; pass null");
        }
    }

    @Override
    public void engineStore(OutputStream stream, char[] password) {
        throw new UnsupportedOperationException("AndroidKeyStore cannot be stored to a stream");
    }

    @Override
    public Key engineGetKey(String alias, char[] password) {
        Stored stored = KEYS.get(alias);
        return stored == null ? null : stored.key();
    }

    @Override
    public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
        Stored stored = KEYS.get(alias);
        return stored == null ? null : new KeyStore.SecretKeyEntry(stored.key());
    }

    @Override
    public void engineSetEntry(String alias, KeyStore.Entry entry, KeyStore.ProtectionParameter protection)
            throws KeyStoreException {
        // The protection parameter is ignored; the Android Keystore requires a KeyProtection when
        // a secret key is imported.
        if (!(entry instanceof KeyStore.SecretKeyEntry secret)) {
            throw new KeyStoreException("AndroidKeyStore stand-in holds secret keys only");
        }
        put(alias, secret.getSecretKey());
    }

    @Override
    public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain)
            throws KeyStoreException {
        // Accepted with any password and no protection; the Android Keystore refuses entry
        // passwords and requires a KeyProtection to import a secret key.
        if (!(key instanceof SecretKey secret)) {
            throw new KeyStoreException("AndroidKeyStore stand-in holds secret keys only");
        }
        put(alias, secret);
    }

    @Override
    public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
        throw new KeyStoreException("AndroidKeyStore stand-in holds secret keys only");
    }

    @Override
    public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
        throw new KeyStoreException("AndroidKeyStore stand-in holds secret keys only");
    }

    @Override
    public void engineDeleteEntry(String alias) {
        KEYS.remove(alias);
    }

    @Override
    public Enumeration<String> engineAliases() {
        return Collections.enumeration(KEYS.keySet());
    }

    @Override
    public boolean engineContainsAlias(String alias) {
        return KEYS.containsKey(alias);
    }

    @Override
    public int engineSize() {
        return KEYS.size();
    }

    @Override
    public boolean engineIsKeyEntry(String alias) {
        return KEYS.containsKey(alias);
    }

    @Override
    public boolean engineIsCertificateEntry(String alias) {
        return false;
    }

    @Override
    public Date engineGetCreationDate(String alias) {
        Stored stored = KEYS.get(alias);
        return stored == null ? null : stored.created();
    }

    @Override
    public Certificate engineGetCertificate(String alias) {
        return null;
    }

    @Override
    public Certificate[] engineGetCertificateChain(String alias) {
        return null;
    }

    @Override
    public String engineGetCertificateAlias(Certificate cert) {
        return null;
    }
}
