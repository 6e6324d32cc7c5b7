/*
 * Coroutine body that does no work: invoke builds a fresh instance through create, and
 * invokeSuspend passes the resumed result to CoroutineLauncher.throwOnFailure and completes with
 * UnitValue.INSTANCE.
 */
package app.ui.portfolio;

import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import app.functional.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import kotlinx.coroutines.CoroutineScope;

// Suspend block with an empty body
public final class EmptyPortfolioCoroutine extends ArityLambda implements TwoArgFunction {
	public EmptyPortfolioCoroutine(Continuation2 coroutine){
		super(2,coroutine);
	}

	@Override
	public final Continuation2 create(Object scope, Continuation2 value){
		return new EmptyPortfolioCoroutine(value);
	}

	@Override
	public final Object invoke(Object scope, Object obj){
		// Each call makes a new instance bound to the given continuation and starts it with
		// UnitValue.INSTANCE as the resumed result.
		return ((EmptyPortfolioCoroutine)create((CoroutineScope)scope,(Continuation)obj)).invokeSuspend(UnitValue.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object $result){
		CoroutineSingletons coroutineSingletons=CoroutineSingletons.COROUTINE_SUSPENDED;
		CoroutineLauncher.throwOnFailure($result);
		return UnitValue.INSTANCE;
	}
}
