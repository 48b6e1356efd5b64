package app.scan;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;

import f.b.k.y;
import f.d.b.b2.m0;
import f.d.b.b2.p0;
import f.d.b.b2.u0;
import f.d.b.d1;
import f.d.b.q0;
import f.d.b.q1;
import f.d.b.r0;
import f.d.b.t0;
import f.d.b.v0;
import f.r.p_2;
import f.r.q;

import g.e.a.b.c.p.d;

import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import app.databinding.ResourceIds;
import tw.com.galnozo.smartid9.R;
import tw.com.galnozo.smartid9.page.scan.ScanActivity;

/** Binds the preview and analysis use cases once the camera provider is available. */
public final class CameraStartTask implements Runnable {
    public final ScanActivity activity;
    public final g.e.b.a.a.a cameraProviderFuture;

    @Override
    public final void run() {
        // The whole body sits in one try so checked exceptions from get() reach the caller through
        // sneakyThrow without being wrapped.
        try {
            Object providerResult = cameraProviderFuture.get();
            f.d.c.c cameraProvider = (f.d.c.c) providerResult;
            ScanActivity previewOwner = this.activity;
            q1.b previewBuilder = new q1.b(u0.f());
            // The message states the rule: a config may set a target resolution or a target aspect
            // ratio, not both.
            if (previewBuilder.a.a(m0.b, (Object) null) != null && previewBuilder.a.a(m0.d, (Object) null) != null) {
                throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
            }
            previewOwner.preview = new q1(previewBuilder.b());
            ScanActivity analysisOwner = this.activity;
            d1.c analysisBuilder = new d1.c(u0.f());
            if (analysisBuilder.a.a(m0.b, (Object) null) != null && analysisBuilder.a.a(m0.d, (Object) null) != null) {
                throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
            }
            d1 analyzer = new d1(analysisBuilder.b());
            ScanActivity executorOwner = this.activity;
            ExecutorService cameraExecutor = executorOwner.cameraExecutor;
            // The analyzer is given the activity's executor before it is stored on the activity.
            analyzer.a(cameraExecutor, executorOwner.new FrameAnalyzer());
            analysisOwner.imageAnalysis = analyzer;
            LinkedHashSet<t0> filters = new LinkedHashSet<>();
            filters.add(new p0(1));
            v0 cameraSelector = new v0(filters);
            // Binding errors are only logged, so imageCapture can stay null; every later use
            // checks it for null first.
            try {
                y.a();
                cameraProvider.a_5.b();
                // The result of binding is stored in imageCapture, which the torch observer and
                // FocusPointLayoutListener read.
                this.activity.imageCapture = cameraProvider.a(this.activity, cameraSelector, this.activity.preview, this.activity.imageAnalysis);
                q1 preview = this.activity.preview;
                if (preview != null) {
                    PreviewView viewFinder = (PreviewView) this.activity.findCachedViewById(ResourceIds.viewFinder);
                    // The surface provider is attached only after binding and only when a preview
                    // exists.
                    preview.a(viewFinder.getSurfaceProvider());
                }
            } catch (Exception exc) {
                o.a.a.d.a(exc);
            }
            q0 camera = this.activity.imageCapture;
            f.d.b.u0 cameraInfo;
            // The flash button is wired only when a camera is bound and cameraInfo.d() is true;
            // otherwise it takes the false form of the same call.
            if (camera != null && (cameraInfo = camera.b()) != null && cameraInfo.d()) {
                AppCompatImageView imageFlash = (AppCompatImageView) this.activity.findCachedViewById(ResourceIds.imageFlash);
                i.b.r.c.a(imageFlash);
                i.b.r.b clicks = d.a((AppCompatImageView) this.activity.findCachedViewById(ResourceIds.imageFlash)).a(600L, TimeUnit.MILLISECONDS)
                        .a(new i.b.t.c<Object>() {
                    @Override
                    public final void accept(Object click) {
                        p_2<Boolean> torchState = CameraStartTask.this.activity.getViewModel().torchState;
                        Object current = torchState.a();
                        // Unboxing needs a non-null current value; ScanViewModel starts torchState
                        // at false, so the first click turns it to true.
                        torchState.a(Boolean.valueOf(!((Boolean) current).booleanValue()));
                    }
                });
                i.b.r.c.a(clicks, this.activity);
            } else {
                AppCompatImageView imageFlash = (AppCompatImageView) this.activity.findCachedViewById(ResourceIds.imageFlash);
                i.b.r.c.a(imageFlash, false, 1);
            }
            // The icon is switched even when no camera is bound, so it always follows torchState.
            this.activity.getViewModel().torchState.a(this.activity, new q() {
                @Override
                public void b(Object value) {
                    Boolean torchOn = (Boolean) value;
                    q0 camera = CameraStartTask.this.activity.imageCapture;
                    if (camera != null) {
                        r0 cameraControl = camera.d();
                        if (cameraControl != null) {
                            cameraControl.a(torchOn.booleanValue());
                        }
                    }
                    int iconRes = torchOn.booleanValue() ? R.drawable.ic_flash_on : R.drawable.ic_flash;
                    Drawable icon = f.j.e.a.c(CameraStartTask.this.activity, iconRes);
                    ((AppCompatImageView) CameraStartTask.this.activity.findCachedViewById(ResourceIds.imageFlash)).setImageDrawable(icon);
                }
            });
            ScanActivity layoutOwner = this.activity;
            View viewFinder = (PreviewView) layoutOwner.findCachedViewById(ResourceIds.viewFinder);
            // The focus listener is added last, after binding has set imageCapture.
            viewFinder.getViewTreeObserver().addOnGlobalLayoutListener(new FocusPointLayoutListener(viewFinder, layoutOwner));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public CameraStartTask(ScanActivity activity, g.e.b.a.a.a cameraProviderFuture) {
        this.activity = activity;
        this.cameraProviderFuture = cameraProviderFuture;
    }

    // Rethrows checked exceptions from the future without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
