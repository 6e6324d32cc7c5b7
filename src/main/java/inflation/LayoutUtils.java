package inflation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * R8 outlines of AndroidX calls the code makes under this name; each member hands over to the
 * library call it stands for.
 */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    /** LayoutInflater.from(context of contextView).inflate(layoutId, root, attachToRoot). */
    public static View inflate(View contextView, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(contextView.getContext()).inflate(layoutId, root, attachToRoot);
    }
}
