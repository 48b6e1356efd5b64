package app.security.crypto;

public final class SharedStore {
    public g.e.c.a.a cache;
    /**
     * Static, so every SharedStore shares one buffer; it starts empty.
     */
    public static byte[] buffer = new byte[0];
}
