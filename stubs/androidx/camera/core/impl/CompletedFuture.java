// Stand-in helper for CameraX (the camera is a device; CameraX is not served here).
// CompletedFuture: a ListenableFuture that is done from the start, with a value or a failure.
package androidx.camera.core.impl;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class CompletedFuture<V> implements ListenableFuture<V> {
    private final V value;
    private final Throwable failure;

    private CompletedFuture(V value, Throwable failure) {
        this.value = value;
        this.failure = failure;
    }

    public static <V> ListenableFuture<V> of(V value) {
        return new CompletedFuture<>(value, null);
    }

    public static <V> ListenableFuture<V> failed(Throwable failure) {
        return new CompletedFuture<>(null, failure);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public V get() throws ExecutionException {
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws ExecutionException {
        return get();
    }
}
