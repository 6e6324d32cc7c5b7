// Stand-in for the unserved firebase-auth library: no sign-in service is reachable from this build, so every sign-in fails and nobody is signed in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseNetworkException;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private FirebaseAuth() {
    }

    /** The instance for the default FirebaseApp; throws IllegalStateException while that app is not initialized. */
    public static synchronized FirebaseAuth getInstance() {
        FirebaseApp.getInstance();
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** Returns an already failed Task, so the caller's failure listeners run. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(new FirebaseNetworkException(
                "No sign-in service is reachable for provider " + credential.provider));
    }

    /** Null: no sign-in can succeed here. */
    public FirebaseUser getCurrentUser() {
        return null;
    }
}
