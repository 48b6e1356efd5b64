// Stand-in for CameraX (the camera is a device; CameraX is not served here).
// FocusMeteringAction: an auto-focus request on metering points, cancelled after a while.
package androidx.camera.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class FocusMeteringAction {
    public static final int FLAG_AF = 1;

    private final List<MeteringPoint> meteringPointsAf;
    private final long autoCancelDurationInMillis;

    private FocusMeteringAction(Builder builder) {
        meteringPointsAf = List.copyOf(builder.meteringPointsAf);
        autoCancelDurationInMillis = builder.autoCancelDurationInMillis;
    }

    public List<MeteringPoint> getMeteringPointsAf() {
        return meteringPointsAf;
    }

    public long getAutoCancelDurationInMillis() {
        return autoCancelDurationInMillis;
    }

    public static final class Builder {
        private final List<MeteringPoint> meteringPointsAf = new ArrayList<>();
        private long autoCancelDurationInMillis = 5000;

        /**
         * Points are kept only for FLAG_AF. CameraX also keeps them for FLAG_AE and FLAG_AWB, and
         * this builder has no one-argument form.
         */
        public Builder(MeteringPoint point, int meteringMode) {
            if ((meteringMode & FLAG_AF) != 0) {
                meteringPointsAf.add(point);
            }
        }

        public Builder setAutoCancelDuration(long duration, TimeUnit timeUnit) {
            if (duration < 1) {
                throw new IllegalArgumentException("autoCancelDuration must be at least 1");
            }
            autoCancelDurationInMillis = timeUnit.toMillis(duration);
            return this;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(this);
        }
    }
}
