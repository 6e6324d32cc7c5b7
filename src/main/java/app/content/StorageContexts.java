package app.content;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * The ContextCompat call the code makes under this name.
 */
public final class StorageContexts {
    private StorageContexts() {
    }

    /** ContextCompat.createDeviceProtectedStorageContext(context). */
    public static Context createDeviceProtectedStorageContext(Context context) {
        return ContextCompat.createDeviceProtectedStorageContext(context);
    }
}
