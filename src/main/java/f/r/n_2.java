package f.r;

import androidx.lifecycle.MediatorLiveData;

/** Shrunk name of MediatorLiveData: a posts a value. */
public class n_2<T> extends MediatorLiveData<T> {
    public void a(T value) {
        postValue(value);
    }
}
