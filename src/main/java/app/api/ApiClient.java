package app.api;

import android.content.Context;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.context.GlobalContext;

import app.ui.base.RetrofitProvider;

/**
 * ApiClient takes all of its setup from RetrofitProvider and only supplies the getKoin() result.
 */
public final class ApiClient extends RetrofitProvider implements KoinComponent {
    /**
     * Keep the trailing slash so relative paths resolve under v1 instead of replacing it.
     */
    public static final String BASE_URL = "https://api.messenger.example/v1/";

    public final String version = "1.0.0";

    public ApiClient(Context context) {
        super(context);
    }

    @Override
    public Koin getKoin() {
        return GlobalContext.get().getKoin();
    }
}
