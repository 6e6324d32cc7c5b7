package util.functional;

import kotlin.ResultKt;

/**
 * The project's name for kotlin.ResultKt as compiled coroutines call it.
 */
public final class Results {

    private Results() {
    }

    /**
     * ResultKt.throwOnFailure(result): a coroutine resumed with a failure rethrows it.
     */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
