// Stand-in for CameraX (the camera is a device; CameraX is not served here).
// CameraSelector: which lens to use; the device has only the back one.
package androidx.camera.core;

/**
 * There are no DEFAULT_BACK_CAMERA or DEFAULT_FRONT_CAMERA constants as in CameraX, so selectors
 * come only from Builder.
 */
public final class CameraSelector {
    public static final int LENS_FACING_BACK = 1;

    private final Integer lensFacing;

    private CameraSelector(Integer lensFacing) {
        this.lensFacing = lensFacing;
    }

    boolean selectsBackLens() {
        return lensFacing == null || lensFacing == LENS_FACING_BACK;
    }

    public static final class Builder {
        private Integer lensFacing;

        public Builder requireLensFacing(int lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        public CameraSelector build() {
            return new CameraSelector(lensFacing);
        }
    }
}
