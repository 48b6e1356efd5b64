package f.b.k;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * A merged class of the shrunk build: the data binding text adapters and the argument checks of
 * Play services, Glide and AndroidX, each handed on.
 */
public final class y {
    public static void a(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void a(TextView view, Object before, Object on, Object after, InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }

    public static String a(String value) {
        return com.google.android.gms.common.internal.Preconditions.checkNotEmpty(value);
    }

    public static <T> T b(T value) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(value);
    }

    public static <T> T a(T value, String message) {
        return com.bumptech.glide.util.Preconditions.checkNotNull(value, message);
    }

    public static void a(boolean expression, Object message) {
        androidx.core.util.Preconditions.checkArgument(expression, message);
    }
}
