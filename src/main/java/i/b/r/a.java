package i.b.r;

import io.reactivex.disposables.CompositeDisposable;

/** Shrunk name of RxJava's CompositeDisposable (a final class): holds one; a() clears it. */
public final class a {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public void a() {
        disposables.clear();
    }
}
