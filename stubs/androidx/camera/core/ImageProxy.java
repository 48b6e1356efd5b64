// Stand-in for CameraX (the camera is a device; CameraX is not served here).
// ImageProxy: one camera frame in planes; the analyzer closes it when done.
package androidx.camera.core;

import java.nio.ByteBuffer;

/**
 * CameraX's ImageProxy also has getImageInfo, getCropRect and getImage.
 */
public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    int getFormat();

    int getWidth();

    int getHeight();

    PlaneProxy[] getPlanes();

    interface PlaneProxy {
        ByteBuffer getBuffer();

        int getRowStride();

        int getPixelStride();
    }
}
