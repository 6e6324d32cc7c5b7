package app.coroutine;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The project's name for the coroutine runtime's suspension marker: COROUTINE_SUSPENDED is the
 * value a suspend function returns when it suspends (kotlin.coroutines.intrinsics).
 */
public final class CoroutineSignals {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSignals() {
    }
}
