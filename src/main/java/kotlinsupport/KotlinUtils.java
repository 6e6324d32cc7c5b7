package kotlinsupport;

import kotlin.ResultKt;

/**
 * The project's name for kotlin.ResultKt as compiled coroutines call it.
 */
public final class KotlinUtils {

    private KotlinUtils() {
    }

    /**
     * ResultKt.throwOnFailure(result): a coroutine resumed with a failure rethrows it.
     */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
