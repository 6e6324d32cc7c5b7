/*
 * Coroutine lambda for ProspectStepOneFragment that forwards each ApiResponse to
 * BaseFragment.handleResult with FormCallback variants 0, 1 and 2 and ViewModelFactoryProvider
 * variant 0. invoke copies the lambda through create with the response in value, then runs
 * invokeSuspend on the copy. invokeSuspend rethrows a failed result and returns UnitValue without
 * suspending.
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

public final class StudentDataCollector extends ArityLambda implements TwoArgFunction {

public Object value;
/**
 * Despite its name, this holds the fragment that is passed to handleResult and to each callback.
 */
public final ProspectStepOneFragment viewModel;

public StudentDataCollector(ProspectStepOneFragment prospectStepOneFragment, Continuation2 continuation2) {
   super(2, continuation2);
   this.viewModel = prospectStepOneFragment;
}

@Override // continuation.lambdas.ArityLambda
public final Continuation2 create(Object obj, Continuation2 continuation2) {
   // Each call makes a new instance, so every response gets its own value field instead of sharing
   // one.
   StudentDataCollector studentDataCollector = new StudentDataCollector(this.viewModel, continuation2);
   studentDataCollector.value = obj;
   return studentDataCollector;
}

@Override // app.functional.TwoArgFunction
public final Object invoke(Object obj, Object obj2) {
   return ((StudentDataCollector) create((ApiResponse) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
}

@Override // continuation.lambdas.ArityLambda
public final Object invokeSuspend(Object obj) {
   CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
   CoroutineLauncher.throwOnFailure(obj);
   // Differs from ProgressCollector only in the callback variants (0 to 2) and the provider
   // variant (0).
   BaseFragment.handleResult(this.viewModel, (ApiResponse) this.value, new FormCallback(this.viewModel, 0), new FormCallback(this.viewModel, 1), new FormCallback(this.viewModel, 2), new ViewModelFactoryProvider(this.viewModel, 0), 96);
   return UnitValue.INSTANCE;
}
}
