/*
 * Takes each ApiResponse delivered to the step-two fragment and hands it to
 * BaseFragment.handleResult, together with three wrapped callbacks and one fragment lambda. invoke
 * first copies the lambda through create, which stores the response in the copy's value field. It
 * then runs invokeSuspend on that copy, so invoke never sets value on the instance it was called
 * on. invokeSuspend does not suspend: it rethrows a failed result and returns UnitValue.
 */
package app.prospect.statement;

import app.functional.TwoArgFunction;

import continuation.lambdas.ArityLambda;

import app.remote.state.ApiResponse;

import app.ui.BaseFragment;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import util.functional.CoroutineLauncher;

import util.functional.UnitValue;

/**
 * Coroutine lambda for the step-two fragment. Each ApiResponse goes to BaseFragment.handleResult
 * with RalroMexCallback variants 0–2.
 */
public final class DraleNorCollector extends ArityLambda implements TwoArgFunction {

/**
 * Holds the ApiResponse passed to create. invokeSuspend casts it back, so it must be set before
 * that call.
 */
public Object value;
public final ProspectStudentStepTwoFragment fragment;

public DraleNorCollector(ProspectStudentStepTwoFragment prospectStudentStepTwoFragment, Continuation2 continuation2) {
   super(2, continuation2);
   this.fragment = prospectStudentStepTwoFragment;
}

@Override // continuation.lambdas.ArityLambda
public final Continuation2 create(Object obj, Continuation2 continuation2) {
   DraleNorCollector draleNorCollector = new DraleNorCollector(this.fragment, continuation2);
   draleNorCollector.value = obj;
   return draleNorCollector;
}

@Override // app.functional.TwoArgFunction
public final Object invoke(Object obj, Object obj2) {
   return ((DraleNorCollector) create((ApiResponse) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
}

@Override // continuation.lambdas.ArityLambda
public final Object invokeSuspend(Object obj) {
   CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
   CoroutineLauncher.throwOnFailure(obj);
   // Here the three callbacks are wrapped by StepFlowsKt.oneArg, unlike in the
   // ProspectStepOneFragment collectors. The fragment is passed both as the receiver and to every
   // handler.
   BaseFragment.handleResult(this.fragment, (ApiResponse) this.value, StepFlowsKt.oneArg(new RalroMexCallback(this.fragment, 0)), StepFlowsKt.oneArg(new RalroMexCallback(this.fragment, 1)), StepFlowsKt.oneArg(new RalroMexCallback(this.fragment, 2)), new RalroMexFragmentLambda(this.fragment, 0), 96);
   return UnitValue.INSTANCE;
}
}
