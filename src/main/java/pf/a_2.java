package pf;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt's DefaultViewModelFactories.ActivityEntryPoint under its minified name, as the generated components implement it.
 */
public interface a_2 extends DefaultViewModelFactories.ActivityEntryPoint {
}
