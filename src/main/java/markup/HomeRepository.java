package markup;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/** The HTML-to-text call RequiredDocumentAdapter makes: androidx HtmlCompat.fromHtml(source, flags). */
public final class HomeRepository {
    private HomeRepository() {
    }

    public static Spanned fromHtml(String source, int flags) {
        return HtmlCompat.fromHtml(source, flags);
    }
}
