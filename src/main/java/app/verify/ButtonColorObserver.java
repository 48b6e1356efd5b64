package app.verify;

import androidx.lifecycle.Observer;

import tw.com.galnozo.smartid9.R;
import tw.com.galnozo.smartid9.page.verify.VerifyActivity;

public final class ButtonColorObserver<T> implements Observer {
    public final VerifyActivity activity;

    public ButtonColorObserver(VerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        Boolean it = (Boolean) value;
        boolean booleanValue = it.booleanValue();
        int i;
        // True shows the red warning box regardless of isPurpleTheme; false falls back to purple
        // or grey by keyboard state.
        if (booleanValue) {
            VerifyActivity.setBoxBackground(this.activity, R.drawable.shape_circle_warning_red);
            return;
        }
        if (this.activity.isPurpleTheme) {
            i = R.drawable.background_rounded_purple;
        } else {
            i = R.drawable.background_rounded_grey;
        }
        VerifyActivity.setBoxBackground(this.activity, i);
    }
}
