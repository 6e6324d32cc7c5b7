package zf;

import kotlin.jvm.internal.Intrinsics;

/**
 * The minified name of the Kotlin runtime's null and equality checks: every member hands over to
 * the matching member of kotlin.jvm.internal.Intrinsics.
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * Intrinsics.checkNotNullParameter(value, paramName)
     */
    public static void q(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Intrinsics.checkNotNull(value)
     */
    public static void n(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Intrinsics.checkNotNull(value, message)
     */
    public static void o(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /**
     * Intrinsics.checkNotNullExpressionValue(value, expression)
     */
    public static void p(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Intrinsics.areEqual(first, second)
     */
    public static boolean d(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
