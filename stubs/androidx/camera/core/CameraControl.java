// Stand-in for CameraX (the camera is a device; CameraX is not served here).
// CameraControl: takes torch and focus requests and records them, so tests can read them back.
package androidx.camera.core;

import androidx.camera.core.impl.CompletedFuture;

import com.google.common.util.concurrent.ListenableFuture;

public final class CameraControl {
    private final boolean flashUnit;
    private volatile boolean torchOn;
    private volatile FocusMeteringAction lastFocusAction;

    CameraControl(boolean flashUnit) {
        this.flashUnit = flashUnit;
    }

    /** Fails (IllegalStateException) on a camera without a flash unit. */
    public ListenableFuture<Void> enableTorch(boolean torch) {
        if (!flashUnit) {
            return CompletedFuture.failed(new IllegalStateException("No flash unit"));
        }
        torchOn = torch;
        return CompletedFuture.of(null);
    }

    /**
     * The future completes at once, whereas CameraX completes it only when the focus settles or
     * the action is cancelled.
     */
    public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) {
        lastFocusAction = action;
        return CompletedFuture.of(new FocusMeteringResult());
    }

    /** Stand-in: whether the torch was last turned on. */
    public boolean isTorchOn() {
        return torchOn;
    }

    /** Stand-in: the last focus request, or null when none was sent. */
    public FocusMeteringAction getLastFocusAction() {
        return lastFocusAction;
    }
}
