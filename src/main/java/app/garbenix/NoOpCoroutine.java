/*
 * A two-argument coroutine lambda whose body only rethrows a failed resume result and then returns
 * Unit. invoke builds a fresh instance around the given continuation and runs its body at once, so
 * it never suspends. create ignores its value argument and just wraps the new completion.
 */
package app.garbenix;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.functional.TwoArgFunction;

import kotlinx.coroutines.CoroutineScope;

import continuation.lambdas.ArityLambda;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import util.functional.CoroutineLauncher;

import util.functional.UnitValue;

public final class NoOpCoroutine extends ArityLambda implements TwoArgFunction {

   /**
    * The arity passed to the base class is 2, matching invoke's scope and continuation.
    */
   public NoOpCoroutine(Continuation completion) {
      super(2, completion);
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      return new NoOpCoroutine(completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation continuation = (Continuation)completion;
      NoOpCoroutine coroutine = new NoOpCoroutine(continuation);
      UnitValue unit = UnitValue.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineLauncher.throwOnFailure(result);
      return UnitValue.INSTANCE;
   }
}
