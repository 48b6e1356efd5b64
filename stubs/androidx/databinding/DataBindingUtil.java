// Stand-in for the AndroidX data binding runtime (not served here): setContentView(Activity, int)
// sets the activity's content view and returns the binding of its root.
package androidx.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class DataBindingUtil {
    private static final DataBinderMapper mapper = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    // Returns null if no mapper knows the layout.
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (content.getChildCount() == 1) {
            return (T) mapper.getDataBinder(null, content.getChildAt(0), layoutId);
        }
        View[] views = new View[content.getChildCount()];
        for (int i = 0; i < views.length; i++) {
            views[i] = content.getChildAt(i);
        }
        return (T) mapper.getDataBinder(null, views, layoutId);
    }
}
