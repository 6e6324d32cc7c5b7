package util.functional;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The project's name for the Kotlin runtime calls that compiled coroutines make: every member
 * hands over to kotlin.ResultKt or kotlinx.coroutines.BuildersKt.
 */
public final class CoroutineLauncher {

    private CoroutineLauncher() {
    }

    // A coroutine resumed with a failure rethrows it (kotlin.ResultKt.throwOnFailure).

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * scope.launch(context, block) as Kotlin compiles it with default arguments: bit 0 of mask
     * leaves the context out (empty context), bit 1 the start (CoroutineStart.DEFAULT).
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
