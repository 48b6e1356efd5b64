// Stand-in for Firebase Auth's PhoneAuthCredential: firebase-auth (a sign-in service) is not served here.
package com.google.firebase.auth;

/** A verification id paired with the SMS code the user typed or that was read for them. */
public class PhoneAuthCredential extends AuthCredential {
    final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
