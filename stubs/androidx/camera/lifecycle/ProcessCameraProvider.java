// Stand-in for CameraX (the camera is a device; CameraX is not served here).
// ProcessCameraProvider: the one provider of the process. Binds use cases to the back camera
// for a lifecycle owner, lets frames flow while the owner is STARTED and unbinds on DESTROYED.
package androidx.camera.lifecycle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.CompletedFuture;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private Camera camera;
    private LifecycleOwner owner;
    private LifecycleEventObserver observer;

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return CompletedFuture.of(INSTANCE);
    }

    /**
     * Any thread may call this in this stub; CameraX requires the main thread for bindToLifecycle
     * and unbindAll.
     */
    public synchronized Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        // Any second owner is refused here; CameraX refuses only use cases that are already bound
        // to another owner.
        if (camera != null && owner != lifecycleOwner) {
            throw new IllegalStateException("The camera is bound to another lifecycle owner");
        }
        if (camera != null) {
            camera.attach(cameraSelector, useCases);
            return camera;
        }
        Camera opened = new Camera();
        opened.attach(cameraSelector, useCases);
        LifecycleEventObserver watcher = (source, event) -> follow(opened, source.getLifecycle().getCurrentState());
        camera = opened;
        owner = lifecycleOwner;
        observer = watcher;
        onMainThread(() -> lifecycleOwner.getLifecycle().addObserver(watcher));
        return opened;
    }

    public synchronized void unbindAll() {
        if (camera == null) {
            return;
        }
        camera.close();
        LifecycleOwner oldOwner = owner;
        LifecycleEventObserver oldObserver = observer;
        onMainThread(() -> oldOwner.getLifecycle().removeObserver(oldObserver));
        camera = null;
        owner = null;
        observer = null;
    }

    private synchronized void follow(Camera watched, Lifecycle.State state) {
        if (watched != camera) {
            return;
        }
        if (state == Lifecycle.State.DESTROYED) {
            unbindAll();
        } else {
            watched.setActive(state.isAtLeast(Lifecycle.State.STARTED));
        }
    }

    private static void onMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
