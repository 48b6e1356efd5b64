// Stand-in for CameraX (the camera is a device; CameraX is not served here).
// Preview: the viewfinder use case. Nothing is drawn; the surface provider is only told that a
// surface is wanted (the app sets it after binding, when CameraX asks at once).
package androidx.camera.core;

public final class Preview extends UseCase {
    private Preview() {
    }

    /** Where the preview would be shown. */
    public interface SurfaceProvider {
        void onSurfaceRequested();
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        // Runs on the caller's thread, without the SurfaceRequest CameraX passes.
        surfaceProvider.onSurfaceRequested();
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
