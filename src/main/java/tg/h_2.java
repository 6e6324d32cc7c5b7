package tg;

import kotlin.text.StringsKt;

/**
 * The minified name of Kotlin's string functions (kotlin.text.StringsKt) as the code calls them.
 */
public final class h_2 {

    private h_2() {
    }

    /**
     * CharSequence.contains(other, ignoreCase)
     */
    public static boolean R0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * CharSequence.indexOf(string, startIndex, ignoreCase) as compiled with default arguments: bit
     * 1 of mask leaves startIndex out (0), bit 2 ignoreCase (false).
     */
    public static int a1(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /**
     * String.replace(oldValue, newValue)
     */
    public static String l1(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /**
     * The part after the last delimiter, or the whole string without one (substringAfterLast).
     */
    public static String w1(String text, String delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }
}
