// Stand-in for the unserved firebase-appcheck library: the type of factory FirebaseAppCheck accepts.
package com.google.firebase.appcheck;

public interface AppCheckProviderFactory {
}
