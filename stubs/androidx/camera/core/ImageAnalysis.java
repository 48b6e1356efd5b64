// Stand-in for CameraX (the camera is a device; CameraX is not served here).
// ImageAnalysis: hands the camera's frames to an analyzer on its executor, one at a time:
// a new frame is dropped while the previous one is not closed yet.
package androidx.camera.core;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ImageAnalysis extends UseCase {
    private final AtomicBoolean frameOpen = new AtomicBoolean();
    private Executor executor;
    private Analyzer analyzer;

    private ImageAnalysis() {
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public synchronized void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    // Called by the camera on its frame thread with the picture to show.
    void deliverFrame(String picturePath) {
        Executor executor;
        Analyzer analyzer;
        synchronized (this) {
            executor = this.executor;
            analyzer = this.analyzer;
        }
        // CameraX's default strategy keeps the newest waiting frame and delivers it once the open
        // frame closes, but here that frame is dropped.
        if (analyzer == null || !frameOpen.compareAndSet(false, true)) {
            return;
        }
        ImageProxy frame = PictureFrame.read(picturePath, () -> frameOpen.set(false));
        if (frame == null) {
            frameOpen.set(false);
            return;
        }
        try {
            executor.execute(() -> analyzer.analyze(frame));
        } catch (RuntimeException rejected) {
            frame.close();
        }
    }

    public static final class Builder {
        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
