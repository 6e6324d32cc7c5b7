/*
 * Coroutine lambda for ProspectStepOneFragment that forwards each ApiResponse to
 * BaseFragment.handleResult with FormCallback variants 3, 4 and 5 and ViewModelFactoryProvider
 * variant 1. invoke copies the lambda through create with the response in value, then runs
 * invokeSuspend on that copy. invokeSuspend rethrows a failed result and returns UnitValue.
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

public final class ProgressCollector extends ArityLambda implements TwoArgFunction {

public Object value;
/**
 * Despite its name, this holds the fragment, which every callback and the provider receive.
 */
public final ProspectStepOneFragment viewModel;

public ProgressCollector(ProspectStepOneFragment prospectStepOneFragment, Continuation2 continuation2) {
   super(2, continuation2);
   this.viewModel = prospectStepOneFragment;
}

@Override // continuation.lambdas.ArityLambda
public final Continuation2 create(Object obj, Continuation2 continuation2) {
   ProgressCollector progressCollector = new ProgressCollector(this.viewModel, continuation2);
   progressCollector.value = obj;
   return progressCollector;
}

@Override // app.functional.TwoArgFunction
public final Object invoke(Object obj, Object obj2) {
   return ((ProgressCollector) create((ApiResponse) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
}

@Override // continuation.lambdas.ArityLambda
public final Object invokeSuspend(Object obj) {
   CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
   CoroutineLauncher.throwOnFailure(obj);
   // Has the same shape as StudentDataCollector, but uses callback variants 3 to 5 and provider
   // variant 1. This sends this collector's responses to different callbacks of the same fragment.
   BaseFragment.handleResult(this.viewModel, (ApiResponse) this.value, new FormCallback(this.viewModel, 3), new FormCallback(this.viewModel, 4), new FormCallback(this.viewModel, 5), new ViewModelFactoryProvider(this.viewModel, 1), 96);
   return UnitValue.INSTANCE;
}
}
