package k;

/** Shrunk name of Kotlin's NoWhenBranchMatchedException. */
public class d extends kotlin.NoWhenBranchMatchedException {
}
