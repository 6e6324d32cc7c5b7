/*
 * Decides once, when constructed, whether data collection is enabled for one named instance, and
 * keeps the answer in a final field. A value saved in that instance's device-protected shared
 * preferences takes priority. Failing that, the app's manifest metadata is consulted, and with
 * neither, collection stays enabled.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import app.content.StorageContexts;

public final class DataCollectionConfig
{
    public final boolean dataCollectionEnabled;

    public DataCollectionConfig(Context context, String str) {
        Context deviceProtectedStorageContext = StorageContexts.createDeviceProtectedStorageContext(context);
        // Each name gets its own preferences file, so instances keep separate settings; mode 0 is
        // MODE_PRIVATE.
        SharedPreferences sharedPreferences = deviceProtectedStorageContext.getSharedPreferences("com.google.firebase.common.prefs:" + str, 0);
        boolean enabled = true;
        // The key's presence is checked first, so a stored value, even false, overrides the
        // manifest.
        if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
            enabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager packageManager = deviceProtectedStorageContext.getPackageManager();
                if (packageManager != null) {
                    // Flag 128 is PackageManager.GET_META_DATA; without it metaData would be null
                    // and the manifest value would never be read.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(deviceProtectedStorageContext.getPackageName(), 128);
                    if (applicationInfo != null) {
                        BaseBundle bundle = applicationInfo.metaData;
                        if (bundle != null && bundle.containsKey("firebase_data_collection_default_enabled")) {
                            enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }
            }
            catch (PackageManager.NameNotFoundException e) {
                // collection stays enabled by default
            }
        }
        this.dataCollectionEnabled = enabled;
    }
}
