// Stand-in for the unserved firebase-appcheck library: accepts a provider factory, installs nothing and works offline.
package com.google.firebase.appcheck;

import com.google.firebase.FirebaseApp;

public class FirebaseAppCheck {

    private static FirebaseAppCheck instance;

    private FirebaseAppCheck() {
    }

    /** The instance for the default FirebaseApp; throws IllegalStateException while that app is not initialized. */
    public static synchronized FirebaseAppCheck getInstance() {
        FirebaseApp.getInstance();
        if (instance == null) {
            instance = new FirebaseAppCheck();
        }
        return instance;
    }

    /** No App Check service is reachable from this build: no provider is created and no token is requested. */
    public void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
    }
}
