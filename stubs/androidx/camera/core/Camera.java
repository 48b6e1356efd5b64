// Stand-in for CameraX (the camera is a device; CameraX is not served here).
// Camera: the device's one camera (back lens). While active it shows the picture named by the
// system property smartid9.camera.image to the bound analyzers, one frame every 100 ms.
package androidx.camera.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * This is a final class with a public constructor, whereas CameraX's Camera is an interface
 * returned by ProcessCameraProvider.bindToLifecycle.
 */
public final class Camera {
    // Path of the PNG or JPEG picture the camera sees; without it no frames come.
    private static final String IMAGE_PROPERTY = "smartid9.camera.image";
    // "true" or "false": whether the camera has a flash unit (default true).
    private static final String FLASH_PROPERTY = "smartid9.camera.flash";

    private final CameraInfo cameraInfo = new CameraInfo(Boolean.parseBoolean(System.getProperty(FLASH_PROPERTY, "true")));
    private final CameraControl cameraControl = new CameraControl(cameraInfo.hasFlashUnit());
    private final List<ImageAnalysis> analyses = new CopyOnWriteArrayList<>();
    private volatile boolean active;
    private ScheduledExecutorService frameTimer;

    /** Opened by ProcessCameraProvider. */
    public Camera() {
    }

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public CameraControl getCameraControl() {
        return cameraControl;
    }

    // The hooks below are for ProcessCameraProvider.

    /** Takes the use cases; throws IllegalArgumentException if the selector asks for another lens. */
    public synchronized void attach(CameraSelector cameraSelector, UseCase... useCases) {
        if (!cameraSelector.selectsBackLens()) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        for (UseCase useCase : useCases) {
            if (useCase instanceof ImageAnalysis analysis && !analyses.contains(analysis)) {
                analyses.add(analysis);
            }
        }
        if (frameTimer == null && !analyses.isEmpty()) {
            frameTimer = Executors.newSingleThreadScheduledExecutor(task -> {
                Thread thread = new Thread(task, "camera-frames");
                thread.setDaemon(true);
                return thread;
            });
            frameTimer.scheduleWithFixedDelay(this::deliverFrames, 100, 100, TimeUnit.MILLISECONDS);
        }
    }

    /** Frames come only while active (the lifecycle owner is at least STARTED). */
    public void setActive(boolean active) {
        this.active = active;
    }

    /** Stops the frames for good. */
    public synchronized void close() {
        active = false;
        analyses.clear();
        if (frameTimer != null) {
            frameTimer.shutdown();
            frameTimer = null;
        }
    }

    private void deliverFrames() {
        String picture = System.getProperty(IMAGE_PROPERTY);
        for (ImageAnalysis analysis : analyses) {
            if (active && picture != null) {
                analysis.deliverFrame(picture);
            }
        }
    }
}
