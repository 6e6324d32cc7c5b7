package app.component;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's GeneratedComponentManager under the name the activity and fragment bases implement.
 */
public interface ComponentProvider extends GeneratedComponentManager<Object> {
}
