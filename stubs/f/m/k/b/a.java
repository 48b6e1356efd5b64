// Stand-in for the AndroidX data binding runtime (not served here): the mapper of the
// base-adapters library, which has no layouts of its own.
package f.m.k.b;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import f.m.c;
import f.m.e;

public class a extends c {

    @Override
    public ViewDataBinding a(e component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding a(e component, View[] views, int layoutId) {
        return null;
    }
}
