package util.functional;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The project's name for the Kotlin runtime calls that compiled coroutines make: every member
 * hands over to kotlin.ResultKt, kotlinx.coroutines.BuildersKt or the stdlib collection builders.
 */
public final class CoroutineLauncher {

    private CoroutineLauncher() {
    }

    // A coroutine resumed with a failure rethrows it (kotlin.ResultKt.throwOnFailure).

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void ensureSuccess(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void rethrowFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * The failed result a continuation is resumed with (kotlin.ResultKt.createFailure).
     */
    public static Object toFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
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

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /**
     * A list of the one element (listOf(element)).
     */
    public static <T> List<T> parseFilter(T element) {
        return CollectionsKt.listOf(element);
    }

    /**
     * A map of the one pair (mapOf(pair)).
     */
    public static <K, V> Map<K, V> wrap(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }
}
