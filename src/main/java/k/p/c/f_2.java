package k.p.c;

/** Shrunk name of Kotlin's DefaultConstructorMarker: a marker type, only ever passed as null. */
public final class f_2 {
    private f_2() {
    }
}
