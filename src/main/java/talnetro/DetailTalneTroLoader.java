package talnetro;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/**
 * The coroutine DetailTalneTroViewModel launches on creation. Like the other screens' start
 * coroutines (misarel.EmptyTalneTroCoroutine) it completes at once: the screen shows the bill it
 * was started with.
 */
public final class DetailTalneTroLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public DetailTalneTroLoader(Continuation<Object> completion) {
        super(2, completion);
    }

    @Override
    public Continuation create(Object value, Continuation<?> completion) {
        return new DetailTalneTroLoader((Continuation<Object>) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((DetailTalneTroLoader) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
