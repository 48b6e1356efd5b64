// Stand-in for Firebase Auth's PhoneAuthProvider: firebase-auth (a sign-in service) is not served here.
// Instead of sending an SMS it logs a random six-digit code and remembers it for FirebaseAuth.
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {
    private static final String TAG = "PhoneAuthProvider";
    private static final SecureRandom RANDOM = new SecureRandom();
    // The last id and code issued per phone number; a new request replaces the old pair.
    private static final Map<String, Issued> ISSUED = new ConcurrentHashMap<>();

    private record Issued(String verificationId, String code) {
    }

    private PhoneAuthProvider() {
    }

    public static PhoneAuthProvider getInstance(FirebaseAuth auth) {
        Objects.requireNonNull(auth, "auth");
        return new PhoneAuthProvider();
    }

    /**
     * Issues a new verification id and code for the number, logs the code as the SMS the user
     * would get, and posts onCodeSent to the main thread. The activity is not used.
     */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
            OnVerificationStateChangedCallbacks callbacks) {
        Objects.requireNonNull(phoneNumber, "phoneNumber");
        Objects.requireNonNull(callbacks, "callbacks");
        long seconds = TimeUnit.SECONDS.convert(timeout, unit);
        if (seconds < 0 || seconds > 120) {
            throw new IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout");
        }
        String id = UUID.randomUUID().toString();
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        ISSUED.put(phoneNumber, new Issued(id, code));
        Log.i(TAG, "SMS to " + phoneNumber + ": your verification code is " + code);
        // Only onCodeSent is ever called: the number's format is not checked, so
        // onVerificationFailed never comes, and no onCodeAutoRetrievalTimeOut follows; Firebase
        // Auth reports a malformed number through onVerificationFailed and calls
        // onCodeAutoRetrievalTimeOut once the timeout passes.
        new Handler(Looper.getMainLooper()).post(() -> callbacks.onCodeSent(id, new ForceResendingToken()));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** The code last sent to this phone number, or null if none was sent; for tests. */
    public static String lastCodeSentTo(String phoneNumber) {
        Issued issued = ISSUED.get(phoneNumber);
        return issued == null ? null : issued.code();
    }

    static boolean isIssued(String verificationId, String code) {
        return ISSUED.containsValue(new Issued(verificationId, code));
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);
    }

    /** Handed to onCodeSent; a resend here is simply another verifyPhoneNumber call. */
    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }
}
