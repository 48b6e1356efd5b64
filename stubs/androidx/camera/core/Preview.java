// Stand-in for CameraX (the camera is a device; CameraX is not served here).
// Preview: the viewfinder use case. Nothing is drawn, so the surface provider is only accepted.
package androidx.camera.core;

public final class Preview extends UseCase {
    private Preview() {
    }

    /** Where the preview would be shown; the stand-in never asks it for a surface. */
    public interface SurfaceProvider {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
