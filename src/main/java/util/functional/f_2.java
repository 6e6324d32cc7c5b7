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
 * R8 merged several Kotlin runtime functions into this minified class. Each member hands over to
 * the function it stands for.
 */
public final class f_2 {

    private f_2() {
    }

    /**
     * ResultKt.throwOnFailure(result): a coroutine resumed with a failure rethrows it.
     */
    public static void D0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * scope.launch(context, block) as compiled with default arguments: bit 0 of mask leaves the
     * context out (empty context), bit 1 the start (CoroutineStart.DEFAULT).
     */
    public static Job b0(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
