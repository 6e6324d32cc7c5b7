package text;

import kotlin.text.StringsKt;

/**
 * The project's name for Kotlin's string functions (kotlin.text.StringsKt) as the code calls them.
 */
public final class Strings {

    private Strings() {
    }

    /**
     * String.startsWith(prefix, ignoreCase)
     */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** new StringBuilder().append(text): the start of a text built from a base and a hidden suffix. */
    public static StringBuilder startBuilder(String text) {
        return new StringBuilder().append(text);
    }
}
