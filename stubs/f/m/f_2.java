// Stand-in for the AndroidX data binding runtime (not served here): the shrunk DataBindingUtil.
// a(Activity, int) sets the activity's content view and returns the binding of its root.
package f.m;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

public final class f_2 {
    private static final c mapper = new DataBinderMapperImpl();

    private f_2() {
    }

    // Returns null if no mapper knows the layout.
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T a(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (content.getChildCount() == 1) {
            return (T) mapper.a(null, content.getChildAt(0), layoutId);
        }
        View[] views = new View[content.getChildCount()];
        for (int i = 0; i < views.length; i++) {
            views[i] = content.getChildAt(i);
        }
        return (T) mapper.a(null, views, layoutId);
    }
}
