package a5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * R8 outline of an AndroidX call under a minified name.
 */
public final class c_2 {
    private c_2() {
    }

    /** LayoutInflater.from(context of contextView).inflate(layoutId, root, attachToRoot). */
    public static View g(View contextView, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(contextView.getContext()).inflate(layoutId, root, attachToRoot);
    }
}
