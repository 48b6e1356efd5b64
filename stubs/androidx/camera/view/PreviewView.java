// Stand-in for CameraX (the camera is a device; CameraX is not served here).
// PreviewView: the viewfinder in a layout. Nothing is drawn; it stays a dark frame. When the
// preview asks for a surface it lays itself out again, as CameraX's view does when it adds the
// view that shows the camera.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

public final class PreviewView extends FrameLayout {
    private final Preview.SurfaceProvider surfaceProvider = this::requestLayout;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}
