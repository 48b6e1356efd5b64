package app.verify;

import app.security.crypto.KeyboardVisibilityListener;
import tw.com.galnozo.smartid9.R;
import tw.com.galnozo.smartid9.page.verify.VerifyActivity;

public final class VerifyActivityStateCallback implements KeyboardVisibilityListener.Listener {
    public final VerifyActivity activity;

    /**
     * Hiding the keyboard clears isPurpleTheme and greys the input; ButtonColorObserver reads the
     * same flag to choose grey or purple.
     */
    @Override
    public void onKeyboardHidden() {
        VerifyActivity activity = this.activity;
        activity.isPurpleTheme = false;
        activity.setInputBackground(R.drawable.background_rounded_grey);
    }

    @Override
    public void onKeyboardShown(int keyboardHeight) {
        VerifyActivity activity = this.activity;
        activity.isPurpleTheme = true;
        activity.setInputBackground(R.drawable.background_rounded_purple);
    }

    public VerifyActivityStateCallback(VerifyActivity activity) {
        this.activity = activity;
    }
}
