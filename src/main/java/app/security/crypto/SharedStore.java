/*
 * Holds a public Tink Aead slot and a static byte array shared by every instance.
 */
package app.security.crypto;

public final class SharedStore {
    public com.google.crypto.tink.Aead aead;
    public static byte[] buffer = new byte[0];
}
