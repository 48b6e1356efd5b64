// Stand-in for Firebase Auth's FirebaseAuth: firebase-auth (a sign-in service) is not served here.
// Sign-in is checked against the verification ids and codes PhoneAuthProvider issued in this process.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;

import java.util.Objects;

public class FirebaseAuth {
    // One sign-in service per process, whatever app asks for it.
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        Objects.requireNonNull(app, "app");
        return INSTANCE;
    }

    /** Succeeds only for a verification id together with the code issued for it. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        Objects.requireNonNull(credential, "credential");
        if (credential instanceof PhoneAuthCredential phone
                && PhoneAuthProvider.isIssued(phone.verificationId, phone.getSmsCode())) {
            return Tasks.forResult(new AuthResult() {
            });
        }
        // A wrong code fails with a plain FirebaseException here; Firebase Auth reports it with
        // FirebaseAuthInvalidCredentialsException.
        return Tasks.forException(new FirebaseException("The sms verification code is invalid."));
    }
}
