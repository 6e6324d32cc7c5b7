package textformat;

import android.text.SpannableString;

import androidx.core.text.HtmlCompat;

import app.remote.state.SpannableBuilder;

/**
 * Starts a SpannableBuilder from a text that may hold HTML markup: the builder's text is the
 * rendered markup, and its append* calls then style phrases found in it. The screens call it by
 * several names; all build the same.
 */
public class HtmlFormatter {

    public static SpannableBuilder format(String text) {
        SpannableBuilder builder = new SpannableBuilder();
        builder.spannable = new SpannableString(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY));
        return builder;
    }

    public static SpannableBuilder from(String text) {
        return format(text);
    }

    public static SpannableBuilder create(String text) {
        return format(text);
    }

    public static SpannableBuilder of(String text) {
        return format(text);
    }

    public static SpannableBuilder spannableOf(String text) {
        return format(text);
    }

    public static SpannableBuilder fromHtml(String text) {
        return format(text);
    }
}
