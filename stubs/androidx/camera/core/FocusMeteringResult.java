// Stand-in for CameraX (the camera is a device; CameraX is not served here).
// FocusMeteringResult: what a focus request completes with; nobody reads it.
package androidx.camera.core;

/**
 * There is no isFocusSuccessful as on CameraX's result.
 */
public final class FocusMeteringResult {
    FocusMeteringResult() {
    }
}
