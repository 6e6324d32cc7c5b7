/*
 * Hilt calls fragment() and then build() on one instance; the singleton and activity components
 * given to the constructor stay with the builder and are handed to each component it builds.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/** Builds a fragment's component (ViewModelComponent) over the singleton and activity components. */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    public final AppComponent2 singletonC;

    public final AppComponent activityCImpl;

    public Fragment fragment;

    public FragmentComponentBuilderImpl(AppComponent2 singletonC, AppComponent activityCImpl) {
        this.singletonC = singletonC;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public FragmentComponent build() {
        // Each call creates a new component from the stored singleton and activity components.
        return new ViewModelComponent(singletonC, activityCImpl);
    }
}
