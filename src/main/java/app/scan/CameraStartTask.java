/*
 * Runs once the CameraX provider future has a result. It builds a preview use case and a
 * frame-analysis use case, binds them to the scan activity's lifecycle on the back camera, and
 * stores the results in the activity's fields. It then wires the flash button and a torchState
 * observer through the activity's view model: a tap flips the flag, and the observer drives both
 * the torch and the icon. Finally it attaches a layout listener so the viewfinder centre is
 * focused once the view has a size.
 */
package app.scan;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.common.util.concurrent.ListenableFuture;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import timber.log.Timber;

import app.databinding.ResourceIds;
import tw.com.galnozo.smartid9.R;
import tw.com.galnozo.smartid9.page.scan.ScanActivity;

/** Binds the preview and analysis use cases once the camera provider is available. */
public final class CameraStartTask implements Runnable {
    public final ScanActivity activity;
    public final ListenableFuture cameraProviderFuture;

    @Override
    public final void run() {
        try {
            // get() waits for the provider; an InterruptedException or ExecutionException from it
            // falls to the outer catch and is rethrown unchanged.
            Object providerResult = cameraProviderFuture.get();
            ProcessCameraProvider cameraProvider = (ProcessCameraProvider) providerResult;
            this.activity.preview = new Preview.Builder().build();
            ImageAnalysis analyzer = new ImageAnalysis.Builder().build();
            ExecutorService cameraExecutor = this.activity.cameraExecutor;
            // Frames are analysed on the activity's camera executor rather than the main thread;
            // FrameAnalyzer is an inner class of the activity, so it can reach the activity's
            // state.
            analyzer.setAnalyzer(cameraExecutor, this.activity.new FrameAnalyzer());
            this.activity.imageAnalysis = analyzer;
            CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
            try {
                // Earlier bindings are cleared first so that this binding does not add the same
                // use cases to the lifecycle a second time.
                cameraProvider.unbindAll();
                // The returned Camera is kept in imageCapture, and the flash wiring, the torch
                // observer and the focus listener all read it from there.
                this.activity.imageCapture = cameraProvider.bindToLifecycle(this.activity, cameraSelector, this.activity.preview, this.activity.imageAnalysis);
                Preview preview = this.activity.preview;
                if (preview != null) {
                    PreviewView viewFinder = (PreviewView) this.activity.findCachedViewById(ResourceIds.viewFinder);
                    preview.setSurfaceProvider(viewFinder.getSurfaceProvider());
                }
            } catch (Exception exc) {
                Timber.e(exc);
            }
            Camera camera = this.activity.imageCapture;
            CameraInfo cameraInfo;
            // The flash button is wired only when a camera is bound and has a flash unit;
            // otherwise it takes the false form of the same call.
            if (camera != null && (cameraInfo = camera.getCameraInfo()) != null && cameraInfo.hasFlashUnit()) {
                AppCompatImageView imageFlash = (AppCompatImageView) this.activity.findCachedViewById(ResourceIds.imageFlash);
                imageFlash.setVisibility(View.VISIBLE);
                // throttleFirst passes the first tap and drops any others in the next 600 ms, so a
                // quick double tap toggles the torch once; the subscription joins the activity's
                // disposables.
                Disposable clicks = RxView.clicks((AppCompatImageView) this.activity.findCachedViewById(ResourceIds.imageFlash)).throttleFirst(600L, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                    @Override
                    public final void accept(Object click) {
                        MutableLiveData<Boolean> torchState = CameraStartTask.this.activity.getViewModel().torchState;
                        Object current = torchState.getValue();
                        // Flips the current flag and posts it; the unboxing needs torchState to
                        // hold a non-null value, and ScanViewModel starts it at false.
                        torchState.postValue(Boolean.valueOf(!((Boolean) current).booleanValue()));
                    }
                });
                this.activity.disposables.add(clicks);
            } else {
                AppCompatImageView imageFlash = (AppCompatImageView) this.activity.findCachedViewById(ResourceIds.imageFlash);
                imageFlash.setVisibility(View.GONE);
            }
            // The activity is the lifecycle owner, so changes arrive only while it is started, and
            // the observer is removed when it is destroyed.
            this.activity.getViewModel().torchState.observe(this.activity, new Observer() {
                @Override
                public void onChanged(Object value) {
                    Boolean torchOn = (Boolean) value;
                    Camera camera = CameraStartTask.this.activity.imageCapture;
                    if (camera != null) {
                        CameraControl cameraControl = camera.getCameraControl();
                        if (cameraControl != null) {
                            cameraControl.enableTorch(torchOn.booleanValue());
                        }
                    }
                    // The icon follows the flag even when no camera is bound: true shows
                    // ic_flash_on and false shows ic_flash.
                    int iconRes = torchOn.booleanValue() ? R.drawable.ic_flash_on : R.drawable.ic_flash;
                    Drawable icon = ContextCompat.getDrawable(CameraStartTask.this.activity, iconRes);
                    ((AppCompatImageView) CameraStartTask.this.activity.findCachedViewById(ResourceIds.imageFlash)).setImageDrawable(icon);
                }
            });
            View viewFinder = this.activity.findCachedViewById(ResourceIds.viewFinder);
            // Focusing needs the viewfinder's real size, so this waits for a layout pass instead
            // of reading the size now.
            viewFinder.getViewTreeObserver().addOnGlobalLayoutListener(new FocusPointLayoutListener(viewFinder, this.activity));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public CameraStartTask(ScanActivity activity, ListenableFuture cameraProviderFuture) {
        this.activity = activity;
        this.cameraProviderFuture = cameraProviderFuture;
    }

    // Rethrows checked exceptions from the future without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
