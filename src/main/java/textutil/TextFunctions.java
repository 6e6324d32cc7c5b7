package textutil;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * The project's name for Kotlin's CharSequence.substring(range) (kotlin.text.StringsKt).
 */
public final class TextFunctions {

    private TextFunctions() {
    }

    public static String substringOf(CharSequence text, IntRange range) {
        return StringsKt.substring(text, range);
    }
}
