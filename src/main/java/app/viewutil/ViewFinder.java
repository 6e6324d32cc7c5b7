package app.viewutil;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/**
 * The view lookups the code asks for under this name; each member
 * delegates to androidx.viewbinding.ViewBindings.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** {@link ViewBindings#findChildViewById}: the view with this id inside the root, or null. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
