package f.r;

/** Shrunk name of LifecycleOwner. */
public interface j_2 extends androidx.lifecycle.LifecycleOwner {
}
