/*
 * Models three phone events, show, hide and success, each a final subclass with a shared INSTANCE.
 */
package app.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PhoneState {
    /**
     * The marker parameter is ignored, and each subclass passes null for it.
     */
    public PhoneState(DefaultConstructorMarker marker) {}

    public static final class PhoneShowEvent extends PhoneState {
        /**
         * This is a shared instance, though the public constructor still lets other instances be
         * made.
         */
        public static final PhoneState.PhoneShowEvent INSTANCE = new PhoneState.PhoneShowEvent();

        public PhoneShowEvent() {
            super(null);
        }
    }

    public static final class PhoneHideEvent extends PhoneState {
        public static final PhoneState.PhoneHideEvent INSTANCE = new PhoneState.PhoneHideEvent();

        public PhoneHideEvent() {
            super(null);
        }
    }

    public static final class PhoneSuccessEvent extends PhoneState {
        public static final PhoneState.PhoneSuccessEvent INSTANCE = new PhoneState.PhoneSuccessEvent();

        public PhoneSuccessEvent() {
            super(null);
        }
    }
}
