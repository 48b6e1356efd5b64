/*
 * Handles clicks for VerifyActivity. Kind 0 starts phone sign-in with an SMS code, kind 1 asks the
 * view model to send a code, and kind 2 closes the activity. For kind 0 the steps are: check the
 * typed code, set loadingState to true, build a PhoneAuthCredential from verificationId and
 * autoCode, and sign in through FirebaseAuth. SmsVerifyCompleteListener then gets the result with
 * the view model. The click value is never read.
 */
package unnamed;

import android.widget.EditText;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import app.verify.SmsVerifyCompleteListener;
import app.verify.VerifyViewModel;

import tw.com.galnozo.smartid9.page.verify.VerifyActivity;

public final class VerifySmsCallback<T> implements Consumer<Object> {
    public final int kind;
    public final Object activity;

    public VerifySmsCallback(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object click) {
        int kind = this.kind;
        if (kind == 0) {
            // This view model is used only for the code check; a second getViewModel call below
            // serves the sign-in.
            VerifyViewModel inputViewModel = ((VerifyActivity) this.activity).getViewModel();
            EditText codeInput = VerifyActivity.getBinding((VerifyActivity) this.activity).inputCode;
            Intrinsics.checkNotNullExpressionValue(codeInput, "binding.verifySmsCode");
            final String typedCode = codeInput.getText().toString();
            if (typedCode == null) {
                Intrinsics.throwJavaNpe("smsCode");
                throw null;
            }
            // Only the typed text is validated, and it is then ignored. The code used for sign-in
            // is read from viewModel.autoCode. A failed check does nothing.
            if (inputViewModel.authUseCase.authRepository.isValidCode(typedCode)) {
                final VerifyViewModel viewModel = ((VerifyActivity) this.activity).getViewModel();
                final VerifyActivity verifyActivity = (VerifyActivity) this.activity;
                if (verifyActivity != null) {
                    // loadingState goes true before the data check, so onMissingVerificationData
                    // is reached with loading already shown.
                    viewModel.loadingState.setValue(Boolean.valueOf(true));
                    String smsCode = viewModel.autoCode.getValue();
                    // A null autoCode becomes an empty string, which then fails the length check
                    // below instead of reaching getCredential.
                    if (smsCode == null) {
                        smsCode = "";
                    }
                    Intrinsics.checkNotNullExpressionValue(smsCode, "smsCode.value ?: \"\"");
                    // Only the code length and whether an id exists are logged, never the code or
                    // the verification id itself.
                    Timber.d("smsCode length = " + smsCode.length(), new Object[0]);
                    Timber.d("firebaseAuthSmsVerificationId present = " + (viewModel.verificationId.length() > 0), new Object[0]);
                    // Both values must be non-empty; for example, autoCode "123456" with an empty
                    // verificationId goes to onMissingVerificationData.
                    if (smsCode.length() > 0 && viewModel.verificationId.length() > 0) {
                        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(viewModel.verificationId, smsCode);
                        Intrinsics.checkNotNullExpressionValue(credential, "PhoneAuthProvider.getCre\u2026sVerificationId, smsCode)");
                        Task<AuthResult> signInTask = FirebaseAuth.getInstance().signInWithCredential(credential);
                        SmsVerifyCompleteListener smsVerifyCompleteListener = new SmsVerifyCompleteListener<>(viewModel);
                        Task<AuthResult> taskImpl = signInTask;
                        if (taskImpl == null) {
                            throw null;
                        }
                        // Passing verifyActivity scopes the listener to that activity, so the
                        // Tasks API removes it when the activity stops.
                        taskImpl.addOnCompleteListener(verifyActivity, smsVerifyCompleteListener);
                        Intrinsics.checkNotNullExpressionValue(taskImpl, "FirebaseAuth.getInstance\u2026      }\n                }");
                    } else {
                        viewModel.onMissingVerificationData();
                    }
                } else {
                    Intrinsics.throwJavaNpe("activity");
                    throw null;
                }
            }
        } else if (kind == 1) {
            ((VerifyActivity) this.activity).getViewModel().sendVerificationCode((VerifyActivity) this.activity);
        } else if (kind == 2) {
            ((VerifyActivity) this.activity).finish();
        } else {
            // Any kind other than 0, 1 or 2 throws NullPointerException.
            throw null;
        }
    }
}
