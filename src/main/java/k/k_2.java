package k;

/** Shrunk name of Kotlin's Unit; a is its only value. */
public final class k_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private k_2() {
    }
}
