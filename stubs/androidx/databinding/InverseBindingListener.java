// Stand-in for the AndroidX data binding runtime (not served here): told by a view adapter that
// a two-way bound attribute changed, so the binding can push it back into the model.
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
