package async;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The view-model factories the code asks for under this name; each member
 * delegates to Hilt's DefaultViewModelFactories.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** Hilt's activity view-model factory around the given default factory. */
    public static ViewModelProvider.Factory wrapFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
    }
}
