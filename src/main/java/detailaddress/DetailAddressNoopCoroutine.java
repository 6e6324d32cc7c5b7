/*
 * Coroutine body that does no work: invokeSuspend only rethrows a failure carried in its argument
 * and returns the unit value, and it never suspends. invoke builds a fresh instance on the given
 * continuation, runs it once with unit, and returns unit.
 */
package detailaddress;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.TwoArgFunction;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import util.functional.UnitValue;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class DetailAddressNoopCoroutine extends ArityLambda implements TwoArgFunction {

  public DetailAddressNoopCoroutine(Continuation continuation) {
    super(2, continuation);
  }

  @Override
  public final Continuation2 create(Object value, Continuation2 continuation) {
    return new DetailAddressNoopCoroutine(continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    CoroutineScope coroutineScope = (CoroutineScope) scope;
    Continuation continuation2 = (Continuation) continuation;
    DetailAddressNoopCoroutine coroutine = new DetailAddressNoopCoroutine(continuation2);
    UnitValue unit = UnitValue.INSTANCE;

    // The result of invokeSuspend is not kept. Since it never suspends, that result is always
    // unit, which invoke returns itself.
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

    ResultKt.throwOnFailure(result);
    return UnitValue.INSTANCE;
  }
}
