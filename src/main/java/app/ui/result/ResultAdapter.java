/*
 * Shows result strings in a RecyclerView using three row kinds chosen from each string's content.
 * getItemViewType picks type 3 (logo) when item 0 is a valid URL, type 2 (title and content) when
 * the string contains the {+} marker, and type 1 (plain text) otherwise. onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder fills it by holder class, loading
 * logos with Glide.
 */
package app.ui.result;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.util.Preconditions;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import tw.com.galnozo.smartid9.R;

public final class ResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public, replaceable list that is read on every call; nothing here notifies the adapter, so
     * whoever changes it must call a notify method.
     */
    public List<String> items = new ArrayList<>();

    /**
     * Row holder for type 1, with a single text view.
     */
    public static final class TextHolder extends RecyclerView.ViewHolder {
        public final TextView textContent;

        public TextHolder(View view) {
            super(view);
            if (view == null) {
                Intrinsics.throwJavaNpe("view");
                throw null;
            }
            textContent = itemView.findViewById(R.id.textContent);
        }
    }

    /**
     * Row holder for type 2, with title and content views.
     */
    public static final class TitleContentHolder extends RecyclerView.ViewHolder {
        public final TextView textTitle;
        public final TextView textContent;

        public TitleContentHolder(View view) {
            super(view);
            if (view == null) {
                Intrinsics.throwJavaNpe("view");
                throw null;
            }
            textTitle = itemView.findViewById(R.id.textTitle);
            this.textContent = itemView.findViewById(R.id.textContent);
        }
    }

    public static final class LogoHolder extends RecyclerView.ViewHolder {
        public final ImageView logoImage;

        public LogoHolder(View view) {
            super(view);
            if (view == null) {
                Intrinsics.throwJavaNpe("view");
                throw null;
            }
            View findViewById = itemView.findViewById(R.id.imageLogo);
            // A missing imageLogo view throws here when the holder is created, whereas the text
            // holders only keep the lookup result.
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.imageLogo)");
            logoImage = (ImageView) findViewById;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && URLUtil.isValidUrl(items.get(position))) return 3;
        // Case-sensitive literal match: "Name{+}Value" gives 2, while "Name{ + }Value" gives 1.
        if (StringsKt.contains(items.get(position), "{+}", false)) return 2;
        return 1;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.throwJavaNpe("parent");
            throw null;
        }
        // Type 1 inflates item_content, type 2 item_title_content, and any other value, including
        // 3, item_logo; attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                viewType != 1 ? viewType != 2 ? R.layout.item_logo : R.layout.item_title_content : R.layout.item_content, parent, false
        );
        Intrinsics.checkNotNullExpressionValue(view, "view");
        // The holder choice must follow the same mapping as the layout choice above, or the holder
        // looks up views its layout lacks.
        if (viewType != 1) {
            if (viewType != 2) {
                return new LogoHolder(view);
            }
            return new TitleContentHolder(view);
        }
        return new TextHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.throwJavaNpe("holder");
            throw null;
        }
        // Binding dispatches on holder class rather than view type, and each branch reads the
        // string at the same position.
        if (holder instanceof TextHolder) {
            String str = items.get(position);
            if (str == null) {
                Intrinsics.throwJavaNpe("result");
                throw null;
            }
            TextView textView = ((TextHolder) holder).textContent;
            Intrinsics.checkNotNullExpressionValue(textView, "textContent");
            textView.setText(str);
            return;
        }
        if (holder instanceof TitleContentHolder) {
            String str = items.get(position);
            if (str == null) {
                Intrinsics.throwJavaNpe("result");
                throw null;
            }
            // Splits on every marker with no limit: "Name{+}Value" gives ["Name", "Value"], and
            // "a{+}b{+}c" shows only "a" and "b". Type 2 rows always contain the marker, so index
            // 1 exists.
            List split = StringsKt.split(str, new String[]{"{+}"}, false, 0);
            TextView textView = ((TitleContentHolder) holder).textTitle;
            Intrinsics.checkNotNullExpressionValue(textView, "textTitle");
            textView.setText((CharSequence) split.get(0));
            TextView textView2 = ((TitleContentHolder) holder).textContent;
            Intrinsics.checkNotNullExpressionValue(textView2, "textContent");
            textView2.setText((CharSequence) split.get(1));
            return;
        }
        if (holder instanceof LogoHolder) {
            String str = items.get(position);
            if (str == null) {
                Intrinsics.throwJavaNpe("url");
                throw null;
            }
            View view = ((LogoHolder) holder).itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            // The request manager is bound to the row view's context, so loads follow that
            // context's lifecycle.
            RequestManager requestManager = Glide.with(view.getContext());
            if (requestManager == null) {
                throw null;
            }
            ImageView imageView = ((LogoHolder) holder).logoImage;
            // Throws before loading if the image view is null. The into call that follows loads
            // the URL string asynchronously and replaces any earlier load for that view when a
            // holder is reused.
            Preconditions.checkNotNull(imageView, "Argument must not be null");
            // Pick the transformation that matches the view's scale type
            requestManager.load(str).into(imageView);
        }
    }
}
