package unnamed;

import android.widget.EditText;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.firebase.auth.FirebaseAuth;

import g.e.a.b.i.f0;
import g.e.a.b.i.g0;
import g.e.a.b.i.i_2;
import g.e.a.b.i.k_2;
import g.e.a.b.i.u;
import g.e.d.k.a0;
import g.e.d.k.z;

import java.util.concurrent.Executor;

import k.p.c.g_2;

import app.verify.SmsVerifyCompleteListener;
import app.verify.VerifyViewModel;

import tw.com.galnozo.smartid9.page.verify.VerifyActivity;

/**
 * Consumer whose kind picks the action. Kind 0 submits the code, 1 asks the view model to send a
 * code, and 2 finishes the screen. activity must be a VerifyActivity.
 */
public final class VerifySmsCallback<T> implements i.b.t.c<Object> {
    public final int kind;
    public final Object activity;

    public VerifySmsCallback(int i, Object obj) {
        this.kind = i;
        this.activity = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        if (i == 0) {
            VerifyViewModel inputViewModel = ((VerifyActivity) this.activity).getViewModel();
            EditText codeInput = VerifyActivity.getBinding((VerifyActivity) this.activity).verifySmsCode;
            g_2.a((Object) codeInput, "binding.verifySmsCode");
            final String str = codeInput.getText().toString();
            if (str == null) {
                g_2.a("smsCode");
                throw null;
            }
            // Only the typed text is validated, and it is then ignored. The code used for sign-in
            // is read from viewModel.smsCode. A failed check does nothing.
            if (inputViewModel.codeValidator.rule.accepts(str)) {
                final VerifyViewModel viewModel = ((VerifyActivity) this.activity).getViewModel();
                final VerifyActivity verifyActivity = (VerifyActivity) this.activity;
                if (verifyActivity != null) {
                    // Loading is switched on here and is not switched off anywhere in this method,
                    // including the missing-data branch.
                    viewModel.loading.b(Boolean.valueOf(true));
                    String smsCode = viewModel.smsCode.a();
                    if (smsCode == null) {
                        smsCode = "";
                    }
                    g_2.a((Object) smsCode, "smsCode.value ?: \"\"");
                    // Only the code length and whether an id exists are logged, never the values.
                    o.a.a.d.a("smsCode length = " + smsCode.length(), new Object[0]);
                    o.a.a.d.a("firebaseAuthSmsVerificationId present = " + (viewModel.firebaseAuthSmsVerificationId.length() > 0), new Object[0]);
                    // Both the code and the verification id must be non-empty. Otherwise
                    // onMissingVerificationData runs and no sign-in starts.
                    if (smsCode.length() > 0 && viewModel.firebaseAuthSmsVerificationId.length() > 0) {
                        z credential = a0.a(viewModel.firebaseAuthSmsVerificationId, smsCode);
                        g_2.a((Object) credential, "PhoneAuthProvider.getCre\u2026sVerificationId, smsCode)");
                        i_2<g.e.d.k.d> signInTask = FirebaseAuth.getInstance().a(credential);
                        SmsVerifyCompleteListener smsVerifyCompleteListener = new SmsVerifyCompleteListener<>(viewModel);
                        f0 taskImpl = (f0) signInTask;
                        if (taskImpl == null) {
                            throw null;
                        }
                        Executor executor = k_2.a;
                        g0.a(executor);
                        u completeListener = new u<>(executor, smsVerifyCompleteListener);
                        taskImpl.b_3.a(completeListener);
                        // Registering with the activity's TaskOnStopCallback fragment, reused if
                        // present, drops the listener when the activity stops.
                        g.e.a.b.c.k.k.g_2 fragment = LifecycleCallback.a(verifyActivity);
                        f0.a stopCallback = fragment.a("TaskOnStopCallback", f0.a.class);
                        (stopCallback == null ? new f0.a(fragment) : stopCallback).a(completeListener);
                        taskImpl.f();
                        g_2.a((Object) taskImpl, "FirebaseAuth.getInstance\u2026      }\n                }");
                    } else {
                        viewModel.onMissingVerificationData();
                    }
                } else {
                    g_2.a("activity");
                    throw null;
                }
            }
        } else if (i == 1) {
            ((VerifyActivity) this.activity).getViewModel().sendVerificationCode((VerifyActivity) this.activity);
        } else if (i == 2) {
            ((VerifyActivity) this.activity).finish();
        } else {
            throw null;
        }
    }
}
