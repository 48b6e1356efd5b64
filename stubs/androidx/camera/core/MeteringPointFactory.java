// Stand-in for CameraX (the camera is a device; CameraX is not served here).
// MeteringPointFactory: makes metering points of the default size (0.15) from points on a surface.
package androidx.camera.core;

import android.graphics.PointF;

public abstract class MeteringPointFactory {
    MeteringPointFactory() {
    }

    /**
     * CameraX also has createPoint(x, y, size).
     */
    public final MeteringPoint createPoint(float x, float y) {
        PointF point = convertPoint(x, y);
        return new MeteringPoint(point.x, point.y, 0.15f);
    }

    /** The point as fractions (0 to 1) of the surface. */
    abstract PointF convertPoint(float x, float y);
}
