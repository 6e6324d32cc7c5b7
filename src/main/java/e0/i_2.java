/*
 * Static forwarder that loads a drawable by resource id, applying the given theme, through
 * ResourcesCompat.
 */
package e0;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

/**
 * androidx.core.content.res.ResourcesCompat under its minified name.
 */
public final class i_2 {
    /**
     * Private, so the class is never instantiated.
     */
    private i_2() {
    }

    /** ResourcesCompat.getDrawable(resources, id, theme). */
    public static Drawable a(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(resources, id, theme);
    }
}
