// Stand-in for CameraX (the camera is a device; CameraX is not served here).
// CameraInfo: what the device's camera has; here only whether it has a flash unit.
package androidx.camera.core;

/**
 * Only the flash unit is reported, whereas CameraX's CameraInfo is an interface with many more
 * queries.
 */
public final class CameraInfo {
    private final boolean flashUnit;

    CameraInfo(boolean flashUnit) {
        this.flashUnit = flashUnit;
    }

    public boolean hasFlashUnit() {
        return flashUnit;
    }
}
