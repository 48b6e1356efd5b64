package g.e.a.b.c.p;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

/** A merged class of the shrunk build that holds RxBinding's click stream. */
public final class d {
    public static Observable<Object> a(View view) {
        return RxView.clicks(view);
    }
}
