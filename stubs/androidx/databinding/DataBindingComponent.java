// Stand-in for the AndroidX data binding runtime (not served here): the component type handed to
// generated bindings. This app has no custom adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
