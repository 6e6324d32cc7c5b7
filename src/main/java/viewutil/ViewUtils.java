/*
 * Adds static view helpers to app.viewutil.ViewUtils. Each one passes its arguments to the method
 * of the same name in extensions.ViewExtensions and returns that result, so callers of this class
 * get both sets of helpers.
 */
package viewutil;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import extensions.ViewExtensions;

/**
 * app.viewutil.ViewUtils (decryptString, validateNames and the rest) under this name, with the
 * view helpers of extensions.ViewExtensions the callers of this name use.
 */
public abstract class ViewUtils extends app.viewutil.ViewUtils {

    /**
     * The class is abstract, and the private constructor blocks subclasses outside this file;
     * super(0) satisfies the parent's int constructor.
     */
    private ViewUtils() {
        super(0);
    }

    public static void hide(View view) {
        ViewExtensions.hide(view);
    }

    public static void show(View view) {
        ViewExtensions.show(view);
    }

    public static void loadImage(ImageView view, String urlString) {
        ViewExtensions.loadImage(view, urlString);
    }

    /**
     * Uses a separate entry point from loadImage, so animated images go through
     * ViewExtensions.loadGif.
     */
    public static void loadGif(ImageView view, String urlString) {
        ViewExtensions.loadGif(view, urlString);
    }

    public static String formatDisplayText(String text) {
        return ViewExtensions.formatDisplayText(text);
    }

    /**
     * Selected and unselected styles each come in text and card forms, and each call styles only
     * the one view passed in.
     */
    public static void applySelectedTextStyle(TextView view) {
        ViewExtensions.applySelectedTextStyle(view);
    }

    public static void applySelectedCardStyle(MaterialCardView view) {
        ViewExtensions.applySelectedCardStyle(view);
    }

    public static void applyUnselectedTextStyle(TextView view) {
        ViewExtensions.applyUnselectedTextStyle(view);
    }

    public static void applyUnselectedCardStyle(MaterialCardView view) {
        ViewExtensions.applyUnselectedCardStyle(view);
    }
}
