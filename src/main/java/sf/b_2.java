package sf;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's GeneratedComponentManager under the name the activity and fragment bases implement.
 */
public interface b_2 extends GeneratedComponentManager<Object> {
}
