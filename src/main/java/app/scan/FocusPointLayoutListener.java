package app.scan;

import android.graphics.PointF;
import android.util.Rational;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.camera.view.PreviewView;

import f.b.k.y;
import f.d.b.a1;
import f.d.b.o1;
import f.d.b.p1;
import f.d.b.q0;
import f.d.b.r0;
import f.d.b.w1;

import java.util.concurrent.TimeUnit;

import app.databinding.ResourceIds;
import tw.com.galnozo.smartid9.page.scan.ScanActivity;

/** Focuses the camera on the centre of the viewfinder once the view has been measured. */
public final class FocusPointLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final ScanActivity activity;

    @Override
    public void onGlobalLayout() {
        // Layout can run before the view has a size; waiting for both dimensions to be positive
        // keeps the focus point from being built on a 0 by 0 area.
        if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
            // The listener is removed before any other work, so the focus request is sent at most
            // once even though later layout passes keep firing.
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            ScanActivity activity = this.activity;
            if (activity.imageCapture != null) {
                FrameLayout viewFinder = (PreviewView) activity.findCachedViewById(ResourceIds.viewFinder);
                float width = viewFinder.getWidth();
                FrameLayout viewFinder1 = (PreviewView) this.activity.findCachedViewById(ResourceIds.viewFinder);
                float height = viewFinder1.getHeight();
                p1 factory = new w1(width, height);
                FrameLayout viewFinder2 = (PreviewView) this.activity.findCachedViewById(ResourceIds.viewFinder);
                float centerWidth = viewFinder2.getWidth();
                float half = 2;
                FrameLayout viewFinder3 = (PreviewView) this.activity.findCachedViewById(ResourceIds.viewFinder);
                // The centre is half the viewfinder's width and height; a 1080 by 1920 view gives
                // (540, 960) before the factory converts it.
                PointF center = factory.a(centerWidth / half, viewFinder3.getHeight() / half);
                float x = center.x;
                float y1 = center.y;
                Rational aspectRatio = factory.a;
                o1 autoFocusPoint = new o1(x, y1, 0.15F, aspectRatio);
                q0 camera = this.activity.imageCapture;
                // imageCapture is read again here, so a null at this point skips the request
                // instead of throwing.
                if (camera != null) {
                    r0 cameraControl = camera.d();
                    if (cameraControl != null) {
                        a1.a actionBuilder = new a1.a(autoFocusPoint, 1);
                        TimeUnit unit = TimeUnit.SECONDS;
                        y.a(true, (Object) "autoCancelDuration must be at least 1");
                        // The fixed duration of one second converts to 1000 ms.
                        actionBuilder.d = unit.toMillis(1L);
                        cameraControl.a(new a1(actionBuilder));
                    }
                }
            }
        }
    }

    public FocusPointLayoutListener(View view, ScanActivity activity) {
        this.view = view;
        this.activity = activity;
    }
}
