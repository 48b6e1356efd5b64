/*
 * Shows a result string from the launching intent as a vertical list. The key_result extra is read
 * lazily, split on the literal "{?}" marker, and reordered so that a trailing URL comes first. The
 * list is logged as pretty-printed JSON, then copied into a ResultAdapter on the RecyclerView. The
 * toolbar's navigation icon is tinted and closes the screen.
 */
package tw.com.galnozo.smartid9.page.generalresult;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import timber.log.Timber;

import app.databinding.ResourceIds;
import app.ui.result.ResultAdapter;

import tw.com.galnozo.smartid9.R;

public final class GeneralResultActivity extends AppCompatActivity {
    /**
     * Maps view ids to views found earlier. It is created on the first lookup in
     * findCachedViewById.
     */
    public HashMap cachedViews;
    /**
     * Holds the key_result extra. It is read from the intent on the first getValue, which happens
     * in onCreate, once the intent is available.
     */
    public final Lazy resultTextLazy;

    /**
     * The provider is a zero-argument Kotlin lambda, so it passes arity 0 to Lambda. It captures
     * the activity to reach getIntent later.
     */
    public GeneralResultActivity() {
        final class ResultTextProvider extends Lambda<String> implements Function0<String> {
            @Override
            public String invoke() {
                return GeneralResultActivity.this.getIntent().getStringExtra("key_result");
            }

            public ResultTextProvider() {
                super(0);
            }
        }
        resultTextLazy = LazyKt.lazy(new ResultTextProvider());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_result);
        // The navigation icon can be null when the toolbar has none, so the tint is applied only
        // when one exists.
        Toolbar toolbar = (Toolbar) findCachedViewById(ResourceIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        Drawable navigationIcon = toolbar.getNavigationIcon();
        if (navigationIcon != null) {
            navigationIcon.setTint(ContextCompat.getColor(this, R.color.purple));
        }
        ((Toolbar) findCachedViewById(ResourceIds.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GeneralResultActivity.this.finish();
            }
        });
        // Splits on the exact text "{?}" with no limit, so the list is never empty. "A{?}B{?}C"
        // gives [A, B, C], and an empty extra gives [""]. Because of this, last() below cannot
        // fail.
        List filteredString = CollectionsKt.toMutableList((Collection) StringsKt.split((String) this.resultTextLazy.getValue(), new String[]{"{?}"}, false, 0));
        // Move a trailing URL to the front of the list
        if (URLUtil.isValidUrl((String) CollectionsKt.last(filteredString))) {
            // last() is read before the insert. After the insert, the last index still points at
            // the original URL, which is removed next. For example, [A, B, url] becomes [url, A,
            // B, url] and then [url, A, B]. Swapping the two steps would move B instead.
            filteredString.add(0, CollectionsKt.last(filteredString));
            filteredString.remove(CollectionsKt.getLastIndex(filteredString));
        }
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setPrettyPrinting();
        Gson gson = gsonBuilder.create();
        // Gson is given the list's runtime class, so the strings are written as one JSON array.
        Class listClass = filteredString.getClass();
        StringWriter writer = new StringWriter();
        try {
            // Writing to a StringWriter does no real I/O, but the checked IOException still has to
            // be handled, so it is rethrown wrapped in JsonIOException.
            gson.toJson(filteredString, listClass, gson.newJsonWriter(writer));
        } catch (IOException exception) {
            throw new JsonIOException(exception);
        }
        String json = writer.toString();
        Intrinsics.checkNotNullExpressionValue(json, "GsonBuilder()\n        .s…e()\n        .toJson(this)");
        Object[] objArr = new Object[0];
        // The JSON only feeds the log. The adapter gets the list itself below.
        Timber.i(json, objArr);
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(ResourceIds.recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        ((RecyclerView) findCachedViewById(ResourceIds.recyclerView)).addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        ResultAdapter resultAdapter = new ResultAdapter();
        // Clearing first leaves the adapter holding only this screen's pieces, in their reordered
        // order. notifyDataSetChanged then redraws any bound rows.
        resultAdapter.items.clear();
        resultAdapter.items.addAll(filteredString);
        resultAdapter.notifyDataSetChanged();
        RecyclerView recyclerView2 = (RecyclerView) findCachedViewById(ResourceIds.recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
        // The layout manager and divider are set before the adapter, so the first layout is
        // already vertical with dividers.
        recyclerView2.setAdapter(resultAdapter);
    }

    /**
     * Looks a view up once and reuses it. If findViewById returns null, that null is stored, but
     * get() then yields null again, so the lookup is repeated on the next call.
     */
    public View findCachedViewById(int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.cachedViews.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
