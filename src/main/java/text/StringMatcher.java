package text;

import kotlin.text.StringsKt;

/**
 * The project's name for Kotlin's CharSequence.contains (kotlin.text.StringsKt).
 */
public final class StringMatcher {

    private StringMatcher() {
    }

    /**
     * other in text (CharSequence.contains)
     */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
