// Stand-in for the AndroidX data binding adapters (not served here): the text adapters that the
// generated bindings call (one-way text and the two-way text watcher).
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.util.Map;
import java.util.WeakHashMap;

public final class TextViewBindingAdapter {
    // The watcher each view got from a(TextView, ..., InverseBindingListener); main thread only.
    private static final Map<TextView, TextWatcher> watchers = new WeakHashMap<>();

    private TextViewBindingAdapter() {
    }

    // Sets the text only if it differs, so the cursor stays put and the two-way loop ends.
    public static void setText(TextView view, CharSequence text) {
        String current = view.getText() == null ? "" : view.getText().toString();
        String next = text == null ? "" : text.toString();
        // Compares plain strings, so a Spanned with the same characters but other spans is not
        // set; the AndroidX adapter compares Spanned text with equals.
        if (!current.equals(next)) {
            view.setText(text);
        }
    }

    // Replaces the watcher set here before with one that reports every text change.
    // before, on and after are always null in this app and are ignored.
    public static void setTextWatcher(TextView view, Object before, Object on, Object after,
            InverseBindingListener textAttrChanged) {
        TextWatcher old = watchers.remove(view);
        if (old != null) {
            view.removeTextChangedListener(old);
        }
        if (textAttrChanged == null) {
            return;
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                textAttrChanged.onChange();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        watchers.put(view, watcher);
        view.addTextChangedListener(watcher);
    }
}
