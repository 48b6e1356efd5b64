// Stand-in for Firebase Auth's AuthResult: firebase-auth (a sign-in service) is not served here.
package com.google.firebase.auth;

/** The result of a successful sign-in; the callers read nothing from it. */
public interface AuthResult {
}
