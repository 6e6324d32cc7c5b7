package pf;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt's DefaultViewModelFactories.FragmentEntryPoint under its minified name, as the generated components implement it.
 */
public interface b_2 extends DefaultViewModelFactories.FragmentEntryPoint {
}
