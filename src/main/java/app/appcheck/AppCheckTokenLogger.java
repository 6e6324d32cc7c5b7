/*
 * Writes a warning to the Android log when a token result carries an error, holding the owning
 * provider's monitor while it checks and logs.
 */
package app.appcheck;

import android.util.Log;

import tokens.AppCheckTokenResult;

public final class AppCheckTokenLogger {
    public final AppCheckProvider provider;

    public AppCheckTokenLogger(AppCheckProvider provider) {
        this.provider = provider;
    }

    public final void logTokenError(AppCheckTokenResult result) {
        // Locking the provider makes this check-and-log wait for any other code that synchronizes
        // on the same provider instance.
        synchronized (provider) {
            // A result with a null error is ignored and nothing is logged.
            if (result.error != null) {
                String message = "Error getting App Check token; using placeholder token instead. Error: " + result.error;
                Object[] arrayOfObject = new Object[0];
                Log.w("Firestore", String.format("(%s) [%s]: ", "24.10.0", "FirebaseAppCheckTokenProvider") + message);
            }
        }
    }
}
