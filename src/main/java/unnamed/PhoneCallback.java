/*
 * Reacts to each observed emission in PhoneActivity with one of two UI actions, chosen by the
 * final kind set at construction. The emitted value itself is never read. Both actions cast
 * activity, so a wrong activity type fails only when a value arrives, not at construction.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.Sid9Binding;

import tw.com.galnozo.smartid9.page.phone.PhoneActivity;

/**
 * Observer whose kind picks the action. Kind 0 shows binding.textError and kind 1
 * shows the not-in-white-list dialog. activity must be a PhoneActivity for both.
 */
public final class PhoneCallback<T> implements Observer {
    public final int kind;
    public final Object activity;

    public PhoneCallback(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            } else {
                PhoneActivity.showNotInWhiteListDialog((PhoneActivity) this.activity);
            }
        } else {
            Sid9Binding binding = ((PhoneActivity) this.activity).binding;
            // If binding is still null, UninitializedPropertyAccessException for binding is thrown
            // instead of showing the error text.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = binding.textError;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.textError");
            textView.setVisibility(View.VISIBLE);
        }
    }
}
