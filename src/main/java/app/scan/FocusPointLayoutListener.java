/*
 * FocusPointLayoutListener is registered by CameraStartTask on the viewfinder's tree observer and
 * checks the view size on every layout pass. The first pass with a non-zero size unregisters the
 * listener. If a camera is then bound in the activity's imageCapture, it sends a single autofocus
 * request at the viewfinder's centre.
 */
package app.scan;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.SurfaceOrientedMeteringPointFactory;
import androidx.camera.view.PreviewView;
import androidx.core.util.Preconditions;

import java.util.concurrent.TimeUnit;

import app.databinding.ResourceIds;
import tw.com.galnozo.smartid9.page.scan.ScanActivity;

/** Focuses the camera on the centre of the viewfinder once the view has been measured. */
public final class FocusPointLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final ScanActivity activity;

    @Override
    public void onGlobalLayout() {
        // Layout passes that still report a zero width or height are ignored, and the listener
        // stays registered for the next pass.
        if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
            // The listener is removed before the camera check, so focusing is attempted at most
            // once, even if no camera is bound yet.
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            ScanActivity activity = this.activity;
            if (activity.imageCapture != null) {
                FrameLayout viewFinder = (PreviewView) activity.findCachedViewById(ResourceIds.viewFinder);
                float width = viewFinder.getWidth();
                FrameLayout viewFinder1 = (PreviewView) this.activity.findCachedViewById(ResourceIds.viewFinder);
                float height = viewFinder1.getHeight();
                // The factory maps coordinates in a width by height space to normalised metering
                // points.
                MeteringPointFactory factory = new SurfaceOrientedMeteringPointFactory(width, height);
                FrameLayout viewFinder2 = (PreviewView) this.activity.findCachedViewById(ResourceIds.viewFinder);
                float centerWidth = viewFinder2.getWidth();
                float half = 2;
                FrameLayout viewFinder3 = (PreviewView) this.activity.findCachedViewById(ResourceIds.viewFinder);
                // Half of each side gives the centre; for a 1080 by 1920 viewfinder the point is
                // (540, 960).
                MeteringPoint autoFocusPoint = factory.createPoint(centerWidth / half, viewFinder3.getHeight() / half);
                Camera camera = this.activity.imageCapture;
                if (camera != null) {
                    CameraControl cameraControl = camera.getCameraControl();
                    if (cameraControl != null) {
                        // FLAG_AF requests autofocus only, without exposure or white balance
                        // metering.
                        FocusMeteringAction.Builder actionBuilder = new FocusMeteringAction.Builder(autoFocusPoint, FocusMeteringAction.FLAG_AF);
                        TimeUnit unit = TimeUnit.SECONDS;
                        Preconditions.checkArgument(true, "autoCancelDuration must be at least 1");
                        // The focus action is cancelled automatically after 1 second.
                        actionBuilder.setAutoCancelDuration(1L, unit);
                        cameraControl.startFocusAndMetering(actionBuilder.build());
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
