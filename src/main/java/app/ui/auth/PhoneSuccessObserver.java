package app.ui.auth;

import app.state.PhoneState;

import f.r.q;

import tw.com.galnozo.smartid9.page.phone.PhoneActivity;

/**
 * Observer for a success signal from the view model.
 */
public final class PhoneSuccessObserver<T> implements q {
    public final PhoneActivity activity;

    public PhoneSuccessObserver(PhoneActivity phoneActivity) {
        this.activity = phoneActivity;
    }

    @Override
    public void b(Object o) {
        PhoneActivity.applyStateTo(this.activity, PhoneState.PhoneSuccessEvent.INSTANCE);
    }
}
