package util.text;

import kotlin.text.StringsKt;

/**
 * The project's name for Kotlin's string functions (kotlin.text.StringsKt) as the code calls them.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * String.startsWith(prefix, ignoreCase)
     */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /**
     * other in text (CharSequence.contains)
     */
    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * The part after the last delimiter, or the whole string without one (substringAfterLast).
     */
    public static String getExtension(String text, String delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }
}
