package app.hilt;

import android.app.Activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Hilt's ActivityComponentManager under the name the activity bases create it by; the extra members are its saved-state holder accessor.
 */
public class ComponentManager extends ActivityComponentManager {
    public ComponentManager(Activity activity) {
        super(activity);
    }

    /** {@link #getSavedStateHandleHolder()} under the name the activities call. */
    public final SavedStateHandleHolder savedStateHandleHolder() {
        return getSavedStateHandleHolder();
    }
}
