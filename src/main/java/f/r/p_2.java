package f.r;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/** Shrunk name of MutableLiveData: a posts, b sets, a() reads, a(owner, observer) observes. */
public class p_2<T> extends MutableLiveData<T> {
    public p_2() {
    }

    public p_2(T value) {
        super(value);
    }

    public void a(T value) {
        postValue(value);
    }

    public void b(T value) {
        setValue(value);
    }

    public T a() {
        return getValue();
    }

    public void a(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
