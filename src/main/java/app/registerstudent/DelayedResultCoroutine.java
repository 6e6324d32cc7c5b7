/*
 * Suspends for a fixed delay and then completes with UnitValue, using a two-state label machine:
 * label 0 starts the delay and label 1 resumes once it ends.
 */
package app.registerstudent;

import app.functional.TwoArgFunction;
import app.viewutil.ViewUtils;

import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

public final class DelayedResultCoroutine extends ArityLambda implements TwoArgFunction {
    /**
     * 0 before the delay and 1 after it; any other value throws.
     */
    public int label;

    public DelayedResultCoroutine(Continuation2 continuation) {
        super(2, continuation);
    }

    /**
     * Each launch gets a fresh instance, so the label starts at 0.
     */
    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new DelayedResultCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DelayedResultCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                CoroutineLauncher.throwOnFailure(obj);
                // Set before the delay so that the resumption after the wait enters case 1.
                this.label = 1;
                // Waits one second before finishing.
                if (DelayKt.delay(1000L, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                // Resumed after the delay; a failed or cancelled delay is rethrown here.
                CoroutineLauncher.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(ViewUtils.decryptString(6532143983065143138L));

        }
        return UnitValue.INSTANCE;
    }
}
