package helpers;

import android.view.View;

import extensions.ViewExtensions;

/**
 * View helpers under the name the permit form imports:
 * show/hide as in extensions.ViewExtensions, getInitialName the name shown in the form's header.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void show(View view) {
        ViewExtensions.show(view);
    }

    public static void hide(View view) {
        ViewExtensions.hide(view);
    }

    /**
     * The name with each word's first letter in upper case and the rest in lower case, e.g.
     * "BUDI santoso" gives "Budi Santoso".
     */
    public static String getInitialName(String name) {
        StringBuilder out = new StringBuilder();
        for (String word : name.trim().split("\\s+")) {
            if (word.isEmpty()) {
                continue;
            }
            if (out.length() > 0) {
                out.append(' ');
            }
            out.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1).toLowerCase());
        }
        return out.toString();
    }
}
