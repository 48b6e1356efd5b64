/*
 * Shows the layout's own text as a fixed title, with content added on a second line.
 */
package tw.com.galnozo.smartid9.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows a title, the text the layout gives it, with a content line below it.
 */
public class TitleTextView extends AppCompatTextView {
    public final CharSequence title;

    public TitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Captured once here, so later setText calls never change the title.
        title = getText();
    }

    public void setContent(String content) {
        // For example, title "Name" and content "Budi" give "Name\nBudi". A null content is shown
        // as "null".
        setText(title + "\n" + content);
    }
}
