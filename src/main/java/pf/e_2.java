package pf;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Hilt's HiltViewModelFactory.ViewModelFactoriesEntryPoint under its minified name, as the generated components implement it.
 */
public interface e_2 extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
