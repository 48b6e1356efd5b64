// Stand-in for the AndroidX data binding runtime (not served here): the shrunk name of the
// DataBindingComponent type that the app's mapper passes to the binding constructors.
package f.m;

import androidx.databinding.DataBindingComponent;

public interface e extends DataBindingComponent {
}
