// Stand-in for the unserved firebase-firestore library: the project only injects the default instance and never reads or writes through it.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseApp;

public class FirebaseFirestore {

    private static FirebaseFirestore instance;

    private FirebaseFirestore() {
    }

    /** The instance for the default FirebaseApp; throws IllegalStateException while that app is not initialized. */
    public static synchronized FirebaseFirestore getInstance() {
        FirebaseApp.getInstance();
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }
}
