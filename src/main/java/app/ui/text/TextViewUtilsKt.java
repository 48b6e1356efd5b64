/*
 * Shows a single character of a string in a TextView, or clears the view.
 */
package app.ui.text;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewUtilsKt {
    public static final void setCharOrEmpty(TextView textView, String text, int index) {
        if (textView == null) {
            Intrinsics.throwJavaNpe("textView");
            throw null;
        }

        String displayText = "";
        // Null text, or an index at or past the end, gives empty text: for "4821", index 2 shows
        // "2" and index 4 clears the view.
        if (text != null && text.length() > index) {
            displayText = String.valueOf(text.charAt(index));
        }
        textView.setText(displayText);
    }
}
