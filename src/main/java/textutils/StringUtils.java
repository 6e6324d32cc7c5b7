package textutils;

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
    public static boolean matchesIgnoreCase(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * String.replace(oldValue, newValue)
     */
    public static String replaceAll(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
