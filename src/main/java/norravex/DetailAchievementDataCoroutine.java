package norravex;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.functional.TwoArgFunction;

import kotlinx.coroutines.CoroutineScope;

import continuation.lambdas.ArityLambda;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

/**
 * Coroutine tanpa suspend call yang langsung selesai
 * dengan [UnitValue].
 */

public final class DetailAchievementDataCoroutine
        extends ArityLambda
        implements TwoArgFunction {

    /**
     * Constructor coroutine.
     *
     * @param completion [Continuation2]
     * completion callback (Kotlin coroutine).
     */

    public DetailAchievementDataCoroutine(
            Continuation2 completion
    ) {
        // Arity 2 matches invoke(scope, continuation).
        super(
                2,
                completion
        );
    }

    /**
     * Membuat continuation coroutine baru.
     *
     * @param value argumen pertama (diabaikan)
     * @param completion continuation coroutine
     *
     * @return coroutine instance baru
     */

    @Override
    public final Continuation2 create(
            Object value,
            Continuation2 completion
    ) {
        return new DetailAchievementDataCoroutine(
                completion
        );
    }

    /**
     * Memanggil proses suspend coroutine.
     *
     * @param scope coroutine scope
     * @param continuation continuation Kotlin
     *
     * @return hasil eksekusi suspend
     */

    @Override
    public final Object invoke(
            Object scope,
            Object continuation
    ) {
        // Each invoke builds a fresh instance through create, so nothing is shared between
        // launches. The UnitValue passed in only starts the body.
        return ((DetailAchievementDataCoroutine)
                create(
                        (CoroutineScope) scope,
                        (Continuation) continuation
                )
        ).invokeSuspend(
                UnitValue.INSTANCE
        );
    }

    /**
     * Body coroutine: hanya meneruskan kegagalan result,
     * tanpa suspend call.
     *
     * @param result hasil result coroutine
     *
     * @return [UnitValue]
     */

    @Override
    public final Object invokeSuspend(
            Object result
    ) {
        CoroutineSingletons suspended =
                CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failure carried in the result is rethrown. Otherwise the body returns UnitValue at
        // once and never suspends.
        CoroutineLauncher.throwOnFailure(result);

        return UnitValue.INSTANCE;
    }
}
