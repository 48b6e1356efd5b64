// Stand-in for CameraX (the camera is a device; CameraX is not served here).
// A camera frame made from a PNG or JPEG picture: YUV_420_888 whose Y plane holds the
// picture's luminance; U and V are small flat grey planes.
package androidx.camera.core;

import android.graphics.ImageFormat;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.imageio.ImageIO;

/**
 * Frames keep the picture's own size and a row stride equal to the width, whereas CameraX frames
 * take the camera's resolution and may have padded row strides.
 */
final class PictureFrame implements ImageProxy {
    private final int width;
    private final int height;
    private final PlaneProxy[] planes;
    private final Runnable onClose;
    private final AtomicBoolean closed = new AtomicBoolean();

    private PictureFrame(int width, int height, byte[] luma, Runnable onClose) {
        this.width = width;
        this.height = height;
        this.onClose = onClose;
        int chromaWidth = (width + 1) / 2;
        byte[] chroma = new byte[chromaWidth * ((height + 1) / 2)];
        Arrays.fill(chroma, (byte) 128);
        planes = new PlaneProxy[] {plane(luma, width), plane(chroma.clone(), chromaWidth), plane(chroma, chromaWidth)};
    }

    /** Reads the picture at the path (ImageIO), or returns null when there is none to read. */
    static ImageProxy read(String path, Runnable onClose) {
        BufferedImage picture;
        try {
            picture = ImageIO.read(new File(path));
        } catch (Exception unreadable) {
            return null;
        }
        if (picture == null) {
            return null;
        }
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] argb = picture.getRGB(0, 0, width, height, null, 0, width);
        byte[] luma = new byte[width * height];
        for (int i = 0; i < argb.length; i++) {
            int pixel = argb[i];
            int alpha = pixel >>> 24;
            int y = (299 * ((pixel >> 16) & 0xff) + 587 * ((pixel >> 8) & 0xff) + 114 * (pixel & 0xff)) / 1000;
            // Transparent parts read as white.
            luma[i] = (byte) ((y * alpha + 255 * (255 - alpha)) / 255);
        }
        return new PictureFrame(width, height, luma, onClose);
    }

    private static PlaneProxy plane(byte[] data, int rowStride) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        return new PlaneProxy() {
            @Override
            public ByteBuffer getBuffer() {
                return buffer;
            }

            @Override
            public int getRowStride() {
                return rowStride;
            }

            @Override
            public int getPixelStride() {
                return 1;
            }
        };
    }

    @Override
    public void close() {
        if (closed.compareAndSet(false, true)) {
            onClose.run();
        }
    }

    @Override
    public int getFormat() {
        return ImageFormat.YUV_420_888;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public PlaneProxy[] getPlanes() {
        return planes;
    }
}
