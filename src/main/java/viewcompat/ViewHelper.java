package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

/** The key a shared-element view is matched by (ResultHandler case 2): its transition name. */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static String keyOf(View view) {
        return ViewCompat.getTransitionName(view);
    }
}
