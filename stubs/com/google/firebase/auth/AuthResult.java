// Stand-in for the unserved firebase-auth library: the result type of a sign-in Task (no sign-in succeeds here).
package com.google.firebase.auth;

public interface AuthResult {
}
