// Stand-in for the AndroidX data binding runtime (not served here): the shrunk DataBinderMapper
// base, which turns an inflated layout's root view(s) into its generated binding.
package f.m;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class c {

    // The mappers of the libraries this one depends on.
    public List<c> a() {
        return new ArrayList<>();
    }

    // Returns the binding for a layout with one root view, or null for an unknown layout.
    public abstract ViewDataBinding a(e component, View view, int layoutId);

    // Returns the binding for a layout with several root views, or null for an unknown layout.
    public abstract ViewDataBinding a(e component, View[] views, int layoutId);
}
