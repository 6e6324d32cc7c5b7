package app.generated;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's GeneratedComponentManager under the name the activity and fragment bases implement.
 */
public interface ComponentSource extends GeneratedComponentManager<Object> {
}
