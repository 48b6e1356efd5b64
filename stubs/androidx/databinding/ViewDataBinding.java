// Stand-in for the AndroidX data binding runtime (not served here): base of the generated
// bindings. It collects the layout's views, schedules executeBindings on the main thread
// (waiting for the lifecycle owner to be started) and observes the LiveData the bindings read.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding {

    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private final View root;
    private final LiveDataListener[] listeners;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable rebindTask = this::runScheduledPass;
    private final LifecycleEventObserver startObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) {
            executePendingBindings();
        }
    };
    private LifecycleOwner lifecycleOwner;
    private boolean posted;
    private boolean executing;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.listeners = new LiveDataListener[localFieldCount];
    }

    // Fills bindings from the tree under root: the root's "layout/..." tag gives index 0, a
    // "binding_N" tag gives index N, and an id listed in viewsWithIds gives its mapped index.
    protected static void mapBindings(DataBindingComponent component, View root, Object[] bindings,
            SparseIntArray viewsWithIds, boolean isRoot) {
        // Included layouts and ViewStubs get no special handling in this stub, unlike the AndroidX
        // data binding runtime.
        collect(root, root, bindings, viewsWithIds, isRoot);
    }

    private static void collect(View view, View root, Object[] bindings,
            SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (tag instanceof String text) {
            if (isRoot && view == root && text.startsWith("layout/")) {
                index = 0;
            } else if (text.startsWith("binding_")) {
                index = Integer.parseInt(text.substring("binding_".length()));
            }
        }
        if (index >= 0) {
            bindings[index] = view;
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int mapped = viewsWithIds.get(view.getId(), -1);
            if (mapped >= 0 && bindings[mapped] == null) {
                bindings[mapped] = view;
            }
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), root, bindings, viewsWithIds, isRoot);
            }
        }
    }

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return root;
    }

    // Nothing registers property callbacks on these bindings, so there is no one to notify.
    public void notifyPropertyChanged(int fieldId) {
    }

    // Schedules one executeBindings pass on the main thread; repeated requests share that pass.
    // While the lifecycle owner is not started, the pass waits for its ON_START.
    protected void requestRebind() {
        synchronized (this) {
            if (posted || !isOwnerStarted()) {
                return;
            }
            posted = true;
        }
        // The pass goes through a main-looper Handler; the AndroidX data binding runtime schedules
        // it with a Choreographer frame callback on API 16 and above.
        handler.post(rebindTask);
    }

    private void runScheduledPass() {
        synchronized (this) {
            posted = false;
        }
        // The pass runs even while the root is detached; the AndroidX data binding runtime waits
        // for the root to be attached to a window first.
        if (isOwnerStarted()) {
            executePendingBindings();
        }
    }

    // Runs the pending pass now, if there is one.
    public void executePendingBindings() {
        if (executing) {
            requestRebind();
            return;
        }
        synchronized (this) {
            if (posted) {
                handler.removeCallbacks(rebindTask);
                posted = false;
            }
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    private boolean isOwnerStarted() {
        return lifecycleOwner == null
                || lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (owner == lifecycleOwner) {
            return;
        }
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(startObserver);
        }
        lifecycleOwner = owner;
        for (LiveDataListener listener : listeners) {
            if (listener != null) {
                listener.observe(owner, false);
            }
        }
        if (owner != null) {
            // An owner that is already started sends ON_START right away.
            owner.getLifecycle().addObserver(startObserver);
        }
    }

    // Keeps one LiveData registration per local field; returns true if it changed.
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        LiveDataListener old = listeners[localFieldId];
        if (old != null && old.target == liveData) {
            return false;
        }
        if (old != null) {
            old.observe(null, false);
            listeners[localFieldId] = null;
        }
        if (liveData != null) {
            LiveDataListener listener = new LiveDataListener(localFieldId, liveData);
            listeners[localFieldId] = listener;
            // The binding reads the current value itself, so the value LiveData sends at once
            // is skipped; otherwise every registration would schedule another pass.
            listener.observe(lifecycleOwner, true);
        }
        return true;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    private final class LiveDataListener implements Observer<Object> {
        final int localFieldId;
        final LiveData<?> target;
        boolean observing;
        boolean skipDelivery;

        LiveDataListener(int localFieldId, LiveData<?> target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        // Stops observing, then observes again with owner unless it is null.
        @SuppressWarnings("unchecked")
        void observe(LifecycleOwner owner, boolean skipCurrentValue) {
            if (observing) {
                target.removeObserver(this);
                observing = false;
            }
            if (owner == null) {
                return;
            }
            observing = true;
            skipDelivery = skipCurrentValue;
            try {
                ((LiveData<Object>) target).observe(owner, this);
            } finally {
                skipDelivery = false;
            }
        }

        @Override
        public void onChanged(Object value) {
            if (skipDelivery) {
                return;
            }
            if (onFieldChange(localFieldId, target, 0)) {
                requestRebind();
            }
        }
    }
}
