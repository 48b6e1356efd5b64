package n.c;

import org.reactivestreams.Subscription;

/**
 * Four overloads of a, told apart only by parameter type.
 */
public interface b<T> {
    void a();

    void a(T value);

    void a(Throwable error);

    void a(Subscription control);
}
