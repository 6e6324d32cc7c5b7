/*
 * Six static aliases that all delegate to textformat.HtmlFormatter.format(text), so each name
 * gives the same SpannableBuilder for identical input.
 */
package formatting;

import app.remote.state.SpannableBuilder;

/** textformat.HtmlFormatter under this package's name. */
public final class HtmlFormatter {

    /**
     * The remaining methods repeat this exact delegation.
     */
    public static SpannableBuilder format(String text) {
        return textformat.HtmlFormatter.format(text);
    }

    public static SpannableBuilder from(String text) {
        return textformat.HtmlFormatter.format(text);
    }

    public static SpannableBuilder create(String text) {
        return textformat.HtmlFormatter.format(text);
    }

    public static SpannableBuilder of(String text) {
        return textformat.HtmlFormatter.format(text);
    }

    public static SpannableBuilder spannableOf(String text) {
        return textformat.HtmlFormatter.format(text);
    }

    public static SpannableBuilder fromHtml(String text) {
        return textformat.HtmlFormatter.format(text);
    }
}
