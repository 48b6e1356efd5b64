// Stand-in for Firebase Auth's AuthCredential: firebase-auth (a sign-in service) is not served here.
package com.google.firebase.auth;

/** A credential that FirebaseAuth.signInWithCredential accepts. */
public abstract class AuthCredential {
    AuthCredential() {
    }
}
