/*
 * A two-argument suspend lambda whose body only checks the incoming result and then completes with
 * Unit, so running it does no work.
 */
package app.portfolio.detail;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/**
 * Suspend lambda that does nothing and completes with Unit.
 */
public final class EmptySuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Arity 2 matches the Function2 contract, with a scope and a continuation.
    */
   public EmptySuspendLambda(Continuation completion) {
      super(2, completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new EmptySuspendLambda(completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each call builds a fresh instance, runs its body directly and returns Unit, whatever the
      // body returned.
      EmptySuspendLambda lambda = new EmptySuspendLambda((Continuation) completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // If the lambda is resumed with a failure, this rethrows it rather than completing normally.
      ResultKt.throwOnFailure(result);
      return Unit.INSTANCE;
   }
}
