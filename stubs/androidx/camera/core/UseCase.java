// Stand-in for CameraX (the camera is a device; CameraX is not served here).
// UseCase: the common base of Preview and ImageAnalysis, the things bound to the camera.
package androidx.camera.core;

public abstract class UseCase {
    UseCase() {
    }
}
