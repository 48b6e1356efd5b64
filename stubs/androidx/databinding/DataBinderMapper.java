// Stand-in for the AndroidX data binding runtime (not served here): the base of the mappers that
// turn an inflated layout's root view(s) into its generated binding.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class DataBinderMapper {

    // The mappers of the libraries this one depends on.
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<>();
    }

    // Returns the binding for a layout with one root view, or null for an unknown layout.
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    // Returns the binding for a layout with several root views, or null for an unknown layout.
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);
}
