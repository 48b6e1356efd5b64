/*
 * LiveData observer that ignores the emitted value and, on each emission, moves the phone activity
 * into its success state through the static applyStateTo helper.
 */
package app.ui.auth;

import androidx.lifecycle.Observer;

import app.state.PhoneState;

import tw.com.galnozo.smartid9.page.phone.PhoneActivity;

public final class PhoneSuccessObserver<T> implements Observer {
    public final PhoneActivity activity;

    public PhoneSuccessObserver(PhoneActivity phoneActivity) {
        this.activity = phoneActivity;
    }

    @Override
    public void onChanged(Object o) {
        PhoneActivity.applyStateTo(this.activity, PhoneState.PhoneSuccessEvent.INSTANCE);
    }
}
