/*
 * Handles the result of an SMS credential sign-in task for VerifyViewModel. It ends the loading
 * state, logs the outcome and posts true to verifySuccess or to verifyFailed.
 */
package app.verify;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

import timber.log.Timber;

public final class SmsVerifyCompleteListener<TResult> implements OnCompleteListener<AuthResult> {
    public final VerifyViewModel viewModel;

    public SmsVerifyCompleteListener(VerifyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onComplete(Task<AuthResult> it) {
        // Loading is hidden on success and failure alike, before the result is posted.
        this.viewModel.hideLoading();
        MutableLiveData result;
        if (it.isSuccessful()) {
            Timber.d("successful to sms verification.");
            result = this.viewModel.verifySuccess;
        } else {
            Timber.d("failed to sms verification due to " + it.getException());
            result = this.viewModel.verifyFailed;
        }
        result.postValue(Boolean.valueOf(true));
    }
}
