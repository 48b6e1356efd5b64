/*
 * Keyboard visibility callbacks for the phone screen. Showing the keyboard sets the activity's
 * purple-theme flag and applies the show state, while hiding clears the flag and applies the hide
 * state. In both cases the flag is set before the state is applied, and the keyboard height is
 * ignored.
 */
package app.ui.auth;

import app.security.crypto.KeyboardVisibilityListener;
import app.state.PhoneState;

import tw.com.galnozo.smartid9.page.phone.PhoneActivity;

public final class PhoneActivityCallbacks implements KeyboardVisibilityListener.Listener {
    public final PhoneActivity activity;

    public PhoneActivityCallbacks(PhoneActivity phoneActivity) {
        this.activity = phoneActivity;
    }

    @Override
    public void onKeyboardHidden() {
        this.activity.isPurpleTheme = false;
        this.activity.applyState(PhoneState.PhoneHideEvent.INSTANCE);
    }

    @Override
    public void onKeyboardShown(int keyboardHeight) {
        this.activity.isPurpleTheme = true;
        this.activity.applyState(PhoneState.PhoneShowEvent.INSTANCE);
    }
}
