package text;

import kotlin.text.StringsKt;

/**
 * The project's name for Kotlin's string functions (kotlin.text.StringsKt) as the code calls them.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * other in text (CharSequence.contains)
     */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * other in text, ignoring case when asked (CharSequence.contains)
     */
    public static boolean containsIgnoreCase(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * CharSequence.isBlank()
     */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /**
     * String.equals(other, ignoreCase)
     */
    public static boolean equalsIgnoreCase(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }
}
