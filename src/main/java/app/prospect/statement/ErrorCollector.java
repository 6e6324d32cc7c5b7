/*
 * Coroutine lambda for ProspectStepOneFragment that forwards each ApiResponse to
 * BaseFragment.handleResult with FormCallback variants 6, 7 and 8. invoke builds a fresh copy
 * through create, which carries the response in value, and then runs invokeSuspend on that copy.
 * invokeSuspend rethrows a failed result and returns UnitValue without suspending.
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

public final class ErrorCollector extends ArityLambda implements TwoArgFunction {

public Object value;
/**
 * Despite its name, this holds the fragment, which goes to handleResult and to each callback.
 */
public final ProspectStepOneFragment viewModel;

public ErrorCollector(ProspectStepOneFragment prospectStepOneFragment, Continuation2 continuation2) {
   super(2, continuation2);
   this.viewModel = prospectStepOneFragment;
}

@Override // continuation.lambdas.ArityLambda
public final Continuation2 create(Object obj, Continuation2 continuation2) {
   ErrorCollector errorCollector = new ErrorCollector(this.viewModel, continuation2);
   errorCollector.value = obj;
   return errorCollector;
}

@Override // app.functional.TwoArgFunction
public final Object invoke(Object obj, Object obj2) {
   return ((ErrorCollector) create((ApiResponse) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
}

@Override // continuation.lambdas.ArityLambda
public final Object invokeSuspend(Object obj) {
   CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
   CoroutineLauncher.throwOnFailure(obj);
   // Passes null as the fourth handler, where the sibling collectors pass a provider or a lambda,
   // and 112 instead of 96 as the final argument.
   BaseFragment.handleResult(this.viewModel, (ApiResponse) this.value, new FormCallback(this.viewModel, 6), new FormCallback(this.viewModel, 7), new FormCallback(this.viewModel, 8), null, 112);
   return UnitValue.INSTANCE;
}
}
