package extensions;

import android.view.View;

/**
 * app.viewutil.ViewUtils (decryptString and the rest) under this name, with the view helper
 * hide of extensions.ViewExtensions.
 */
public abstract class ViewUtils extends app.viewutil.ViewUtils {

    private ViewUtils() {
        super(0);
    }

    public static void hide(View view) {
        ViewExtensions.hide(view);
    }
}
