package f.r;

import androidx.lifecycle.ViewModel;

/** Shrunk name of ViewModel, whose onCleared() the shrunk code implements as c(). */
public abstract class v extends ViewModel {
    public void c() {
    }

    @Override
    protected void onCleared() {
        c();
    }
}
