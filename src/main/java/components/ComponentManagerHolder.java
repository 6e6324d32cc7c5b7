package components;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt's FragmentComponentManager under the name the fragment bases create it by.
 */
public class ComponentManagerHolder extends FragmentComponentManager {
    public ComponentManagerHolder(Fragment fragment) {
        super(fragment);
    }

    /** {@link FragmentComponentManager#findActivity}: the activity behind a wrapped context. */
    public static Context unwrap(Context context) {
        return findActivity(context);
    }

    /** {@link FragmentComponentManager#findActivity}: the activity behind a wrapped context. */
    public static Context unwrapActivity(Context context) {
        return findActivity(context);
    }
}
