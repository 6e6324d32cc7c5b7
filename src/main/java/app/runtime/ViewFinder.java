package app.runtime;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The view lookups and view-model factories the code asks for under this name; each member
 * delegates to androidx.viewbinding.ViewBindings and Hilt's DefaultViewModelFactories.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** {@link ViewBindings#findChildViewById}: the view with this id inside the root, or null. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Hilt's fragment view-model factory around the given default factory. */
    public static ViewModelProvider.Factory wrapViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }
}
