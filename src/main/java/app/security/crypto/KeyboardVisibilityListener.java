/*
 * Watches a view's layout passes to tell when the soft keyboard appears or disappears, and
 * notifies registered listeners once per change. The constructor hooks the object into the view's
 * ViewTreeObserver, so every layout calls onGlobalLayout. That method compares the hidden height
 * against a density-scaled threshold and flips keyboardVisible only when the height crosses it.
 */
package app.security.crypto;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    /**
     * Callers add listeners here directly; null entries are tolerated and skipped during
     * notification.
     */
    public final List<Listener> listeners;
    /**
     * Callbacks fire only when a measurement crosses the threshold opposite to this flag, so
     * repeated layouts with the keyboard open notify nobody.
     */
    public boolean keyboardVisible;

    public KeyboardVisibilityListener(View view) {
        this.listeners = new LinkedList<Listener>();
        this.view = view;
        this.keyboardVisible = false;
        this.view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect windowVisibleDisplayFrame = new Rect();
        this.view.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);
        // The keyboard counts as shown once the hidden part of the root view exceeds 100dp.
        float dH = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100.0F, this.view.getContext().getResources().getDisplayMetrics());
        // For example, a root of 2000 px with a frame from 0 to 1200 gives 800, above the 262.5 px
        // threshold at density 2.625.
        int keyboardHeight = this.view.getRootView().getHeight() - (windowVisibleDisplayFrame.bottom - windowVisibleDisplayFrame.top);

        if (!this.keyboardVisible && (float) keyboardHeight > dH) {
            this.keyboardVisible = true;
            Iterator<Listener> listeners = this.listeners.iterator();
            while (listeners.hasNext()) {
                Listener listener = listeners.next();
                if (listener != null) {
                    listener.onKeyboardShown(keyboardHeight);
                }
            }
        } else if (this.keyboardVisible && (float) keyboardHeight < dH) {
            this.keyboardVisible = false;
            Iterator<Listener> listeners = this.listeners.iterator();
            while (listeners.hasNext()) {
                Listener listener = listeners.next();
                if (listener != null) {
                    listener.onKeyboardHidden();
                }
            }
        }

    }

    public interface Listener {
        void onKeyboardHidden();

        void onKeyboardShown(int keyboardHeight);
    }
}
