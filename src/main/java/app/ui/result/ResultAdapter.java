package app.ui.result;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import f.b.k.y;

import g.b.a.d;
import g.b.a.i_2;
import g.b.a.i_2$a;
import g.b.a.j_2;
import g.b.a.n.p.c.l_2;
import g.b.a.n.p.c.q;
import g.b.a.r.h.e;

import java.util.ArrayList;
import java.util.List;

import k.p.c.g_2;

import tw.com.galnozo.smartid9.R;

/**
 * Shows a list of strings. Each string is drawn as a plain text row, a title and content row, or a
 * logo row, chosen from its content.
 */
public final class ResultAdapter extends RecyclerView.g_2<RecyclerView.d0> {
    public List<String> items = new ArrayList<>();

    public static final class TextHolder extends RecyclerView.d0 {
        public final TextView textContent;

        public TextHolder(View view) {
            super(view);
            if (view == null) {
                g_2.a("view");
                throw null;
            }
            textContent = a_5.findViewById(R.id.textContent);
        }
    }

    public static final class TitleContentHolder extends RecyclerView.d0 {
        public final TextView textTitle;
        public final TextView textContent;

        public TitleContentHolder(View view) {
            super(view);
            if (view == null) {
                g_2.a("view");
                throw null;
            }
            textTitle = a_5.findViewById(R.id.textTitle);
            this.textContent = a_5.findViewById(R.id.textContent);
        }
    }

    public static final class LogoHolder extends RecyclerView.d0 {
        public final ImageView logoImage;

        public LogoHolder(View view) {
            super(view);
            if (view == null) {
                g_2.a("view");
                throw null;
            }
            View findViewById = a_5.findViewById(R.id.imageLogo);
            g_2.a(findViewById, "itemView.findViewById(R.id.imageLogo)");
            logoImage = (ImageView) findViewById;
        }
    }

    @Override
    public int c(int position) {
        // The logo type only applies to the first item, and only when it is a valid URL. A URL at
        // any other position falls through to the "{+}" check or the plain text type.
        if (position == 0 && URLUtil.isValidUrl(items.get(position))) return 3;
        // Any string containing "{+}" anywhere becomes a title and content row. Otherwise it is a
        // plain text row.
        if (k.t.g_2.a((CharSequence) items.get(position), (CharSequence) "{+}", false, 2)) return 2;
        return 1;
    }

    @Override
    public int a() {
        return this.items.size();
    }

    @Override
    public RecyclerView.d0 a(ViewGroup parent, int viewType) {
        if (parent == null) {
            g_2.a("parent");
            throw null;
        }
        // Layout by view type: 1 uses item_content, 2 uses item_title_content, and any other value
        // uses item_logo. The holder choice below follows the same mapping, so keep the two in
        // step.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                viewType != 1 ? viewType != 2 ? R.layout.item_logo : R.layout.item_title_content : R.layout.item_content, parent, false
        );
        g_2.a(view, "view");
        if (viewType != 1) {
            if (viewType != 2) {
                return new LogoHolder(view);
            }
            return new TitleContentHolder(view);
        }
        return new TextHolder(view);
    }

    @Override
    public void a(RecyclerView.d0 holder, int position) {
        if (holder == null) {
            g_2.a("holder");
            throw null;
        }
        if (holder instanceof TextHolder) {
            String str = items.get(position);
            if (str == null) {
                g_2.a("result");
                throw null;
            }
            TextView textView = ((TextHolder) holder).textContent;
            g_2.a(textView, "textContent");
            textView.setText(str);
            return;
        }
        if (holder instanceof TitleContentHolder) {
            String str = items.get(position);
            if (str == null) {
                g_2.a("result");
                throw null;
            }
            // Type 2 guarantees at least one marker, so there are always at least two parts. For
            // example, "Name{+}Alice" gives the title "Name" and the content "Alice". "Name{+}"
            // gives empty content, and anything after a second marker is not shown.
            List split = k.t.g_2.a(str, new String[]{"{+}"}, false, 0, 6);
            TextView textView = ((TitleContentHolder) holder).textTitle;
            g_2.a(textView, "textTitle");
            textView.setText((CharSequence) split.get(0));
            TextView textView2 = ((TitleContentHolder) holder).textContent;
            g_2.a(textView2, "textContent");
            textView2.setText((CharSequence) split.get(1));
            return;
        }
        if (holder instanceof LogoHolder) {
            String str = items.get(position);
            if (str == null) {
                g_2.a("url");
                throw null;
            }
            View view = ((LogoHolder) holder).a_5;
            g_2.a(view, "itemView");
            j_2 requestManager = g.b.a.b.b(view.getContext());
            if (requestManager == null) {
                throw null;
            }
            // The image request is built with Drawable.class as its transcode class. That is why
            // the target selection further down takes the Drawable branch.
            i_2 request = new i_2(requestManager.b, requestManager, Drawable.class, requestManager.c);
            request.G = str;
            request.J = true;
            ImageView imageView = ((LogoHolder) holder).logoImage;
            g.b.a.t.j_2.a();
            y.a((Object) imageView, "Argument must not be null");
            g.b.a.r.a options;
            applied: {
                unscaled: {
                    // Pick the transformation that matches the view's scale type
                    if (!g.b.a.r.a.b(request.b, 2048) && request.o && imageView.getScaleType() != null) {
                        g.b.a.r.a optionsCopy;
                        l_2 strategy;
                        g.b.a.n.p.c.j_2 transformation;
                        // The case numbers come from the $SwitchMap lookup, so they do not equal
                        // the ScaleType ordinals.
                        switch (i_2$a.$SwitchMap$android$widget$ImageView$ScaleType[imageView.getScaleType().ordinal()]) {
                            case 1:
                                {
                                    // Every branch changes a clone, so the options held by request
                                    // itself stay as they were.
                                    g.b.a.r.a copy = request.clone_2();
                                    if (copy == null) {
                                        throw null;
                                    }
                                    options = copy.a(l_2.c, new g.b.a.n.p.c.i_2());
                                    break applied;
                                }
                            case 2:
                                optionsCopy = request.clone_2();
                                if (optionsCopy == null) {
                                    throw null;
                                }
                                strategy = l_2.b;
                                transformation = new g.b.a.n.p.c.j_2();
                                break;
                            case 3:
                            case 4:
                            case 5:
                                {
                                    g.b.a.r.a copy = request.clone_2();
                                    if (copy == null) {
                                        throw null;
                                    }
                                    options = copy.a(l_2.a, new q());
                                    options.z = true;
                                    break applied;
                                }
                            case 6:
                                optionsCopy = request.clone_2();
                                if (optionsCopy == null) {
                                    throw null;
                                }
                                strategy = l_2.b;
                                transformation = new g.b.a.n.p.c.j_2();
                                break;
                            default:
                                break unscaled;
                        }
                        options = optionsCopy.a(strategy, transformation);
                        options.z = true;
                        break applied;
                    }
                }
                options = request;
            }
            d glideContext = request.E;
            Class transcodeClass = request.D;
            // A null glideContext.c stops the load with a NullPointerException before any target
            // is created.
            if (glideContext.c == null) {
                throw null;
            }
            e target;
            // A Bitmap transcode class gets one target type and any Drawable subtype gets another.
            // Every other class throws IllegalArgumentException.
            if (Bitmap.class.equals(transcodeClass)) {
                target = new g.b.a.r.h.b(imageView);
            } else {
                if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                    throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                            + ", try .as*(Class).transcode(ResourceTranscoder)");
                }
                target = new g.b.a.r.h.d(imageView);
            }
            request.a(target, null, options, g.b.a.t.e.a);
        }
    }
}
