package o.a;

import timber.log.Timber;

/** Shrunk name of Timber: a plants a tree, b is the debug tree, d logs through the planted trees. */
public final class a {
    public static final c d = new c();

    public static void a(Timber.Tree tree) {
        Timber.plant(tree);
    }

    public static class b extends Timber.DebugTree {
    }

    public static final class c {
        public void a(String message, Object... args) {
            Timber.d(message, args);
        }

        public void a(Throwable error) {
            Timber.e(error);
        }

        public void b(String message, Object... args) {
            Timber.i(message, args);
        }
    }
}
