package extensions;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.dalrevo.educationalapp.android.R;
import com.google.android.material.card.MaterialCardView;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.viewutil.ViewUtils;

/**
 * The view and text helpers the screens call, as static methods. The Kotlin code calls the same
 * helpers as extension functions (view.hide(), text.formatText(), ...) from several packages
 * (extensions., viewutil., app.viewutil., app.viewext., viewext., f7., ...); those files hand over
 * to these methods. Other Java names of this helper class (views.ViewExtensions, helpers.ViewHelpers,
 * app.util.UiUtils, ...) extend this class.
 */
public class ViewExtensions {

    protected ViewExtensions() {
    }

    /** Hidden and taking no space (View.GONE). */
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void gone(View view) {
        hide(view);
    }

    public static void visible(View view) {
        show(view);
    }

    public static void hideView(View view) {
        hide(view);
    }

    public static void showView(View view) {
        show(view);
    }

    public static void toGone(View view) {
        hide(view);
    }

    /** Hidden but keeping its space (View.INVISIBLE). */
    public static void invisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    /** Sets the layout height in pixels. */
    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    public static void setViewHeight(View view, int height) {
        setHeight(view, height);
    }

    public static void setLayoutHeight(View view, int height) {
        setHeight(view, height);
    }

    public static void setImageSize(View view, int height) {
        setHeight(view, height);
    }

    /**
     * The text a field shows: a missing value (null, empty, or the text "null" that
     * String.valueOf / toString() give for null) shows the placeholder text instead.
     */
    public static String formatText(String text) {
        if (text == null || text.isEmpty() || text.equals("null")) {
            return ViewUtils.decryptString(6532165548095936354L);
        }
        return text;
    }

    public static String displayText(String text) {
        return formatText(text);
    }

    public static String toDisplayText(String text) {
        return formatText(text);
    }

    public static String formatDisplayText(String text) {
        return formatText(text);
    }

    public static String formatValue(String text) {
        return formatText(text);
    }

    public static String ensureText(String text) {
        return formatText(text);
    }

    public static String orDash(String text) {
        return formatText(text);
    }

    public static String dashIfEmpty(String text) {
        return formatText(text);
    }

    public static String withFallback(String text) {
        return formatText(text);
    }

    /** The text without leading and trailing blanks; null when nothing is left. */
    public static String trimOrNull(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /** The text with its first character in upper case. */
    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    /** The MD5 digest of the text's UTF-8 bytes, as 32 lower-case hex digits. */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Loads the image at the URL or file path into the view. */
    public static void loadImage(ImageView view, String urlString) {
        Glide.with(view).load(urlString).into(view);
    }

    /** Loads the animated GIF at the URL or file path into the view. */
    public static void loadGif(ImageView view, String urlString) {
        Glide.with(view).asGif().load(urlString).into(view);
    }

    /** The text of a selected category chip: white on the blue card. */
    public static void setTextSelected(TextView view) {
        view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.white));
    }

    /** The card of a selected category chip: the primary blue. */
    public static void setCardSelected(MaterialCardView view) {
        view.setCardBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.primary_base_blue));
    }

    /** The text of an unselected category chip: the body text colour. */
    public static void setTextUnselected(TextView view) {
        view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.typography_body_text));
    }

    /** The card of an unselected category chip: white. */
    public static void setCardUnselected(MaterialCardView view) {
        view.setCardBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.white));
    }

    public static void applySelectedTextStyle(TextView view) {
        setTextSelected(view);
    }

    public static void applySelectedCardStyle(MaterialCardView view) {
        setCardSelected(view);
    }

    public static void applyUnselectedTextStyle(TextView view) {
        setTextUnselected(view);
    }

    public static void applyUnselectedCardStyle(MaterialCardView view) {
        setCardUnselected(view);
    }

    /** The selected row of a sorting sheet (ItemAdapter): the selected card style. */
    public static void markSelected(MaterialCardView view) {
        setCardSelected(view);
    }

    /** An unselected row of a sorting sheet: the unselected card style. */
    public static void markUnselected(MaterialCardView view) {
        setCardUnselected(view);
    }

    /** Shows the action button a pending or rejected item offers. */
    public static void applyStyle(View view) {
        show(view);
    }
}
