// Stand-in for the unserved firebase-auth library: the signed-in user type (FirebaseAuth.getCurrentUser() is always null here).
package com.google.firebase.auth;

public abstract class FirebaseUser {

    public abstract String getEmail();
}
