package f.r;

import androidx.lifecycle.Observer;

/** Shrunk name of Observer, whose onChanged() the shrunk code implements as b(). */
public interface q<T> extends Observer<T> {
    void b(Object value);

    @Override
    default void onChanged(T value) {
        b(value);
    }
}
