package strings;

import kotlin.text.StringsKt;

/**
 * The project's name for Kotlin's string functions (kotlin.text.StringsKt) as the code calls them.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * String.replace(oldValue, newValue)
     */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
