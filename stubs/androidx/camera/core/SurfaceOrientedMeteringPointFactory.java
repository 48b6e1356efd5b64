// Stand-in for CameraX (the camera is a device; CameraX is not served here).
// SurfaceOrientedMeteringPointFactory: metering points from points on a width by height surface.
package androidx.camera.core;

import android.graphics.PointF;

public final class SurfaceOrientedMeteringPointFactory extends MeteringPointFactory {
    private final float width;
    private final float height;

    public SurfaceOrientedMeteringPointFactory(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    PointF convertPoint(float x, float y) {
        return new PointF(x / width, y / height);
    }
}
