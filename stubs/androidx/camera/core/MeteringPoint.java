// Stand-in for CameraX (the camera is a device; CameraX is not served here).
// MeteringPoint: a point on the camera's view, x and y from 0 to 1, with a size.
package androidx.camera.core;

public final class MeteringPoint {
    private final float x;
    private final float y;
    private final float size;

    MeteringPoint(float x, float y, float size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getSize() {
        return size;
    }
}
