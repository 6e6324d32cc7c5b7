/*
 * Coroutine body that loads data for the edit screen. It wraps a FetchMetaRequest on the view
 * model's repository in a FlowBuilder and moves upstream work to the IO dispatcher with flowOn. It
 * then collects the flow with an EditProfileCollector using selector 0, so each response lands in
 * the view model's dataState. State 0 starts the work; state 1 marks a resume after collect.
 */
package fenbera;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.FlowBuilder;
import app.functional.TwoArgFunction;
import app.remote.ApiConfig;
import app.remote.FetchMetaRequest;
import app.viewutil.ViewUtils;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import util.functional.UnitValue;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.garbeNix.other.EditProfileStudentOtherPersonalDataViewModel;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.ResultKt;

public final class EditProfileLoadCoroutine extends ArityLambda implements TwoArgFunction {

  public final EditProfileStudentOtherPersonalDataViewModel viewModel;
  public int state;

  public EditProfileLoadCoroutine(EditProfileStudentOtherPersonalDataViewModel viewModel, Continuation2 continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation2 create(Object value, Continuation2 continuation2) {
    return new EditProfileLoadCoroutine(viewModel, continuation2);
  }

  @Override
  public final Object invoke(Object scope, Object continuation2) {
    return ((EditProfileLoadCoroutine) create((CoroutineScope) scope, (Continuation) continuation2)).invokeSuspend(UnitValue.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int currentState = this.state;

    if (currentState != 0) {
      if (currentState == 1) {
        ResultKt.throwOnFailure(result);
      } else {
        // A resume in any state other than 0 or 1 is rejected.
        throw new IllegalStateException(ViewUtils.decryptString(6531699655813470050L));
      }
    } else {
      ResultKt.throwOnFailure(result);

      EditProfileStudentOtherPersonalDataViewModel viewModel = this.viewModel;
      ApiConfig apiConfig = (ApiConfig) viewModel.repository;
      // getClass throws NullPointerException here if the repository is null, before any request is
      // built.
      apiConfig.getClass();

      FetchMetaRequest request = new FetchMetaRequest(apiConfig, null);

      FlowBuilder flowBuilder = new FlowBuilder(request);
      // flowOn shifts only upstream emission to IO. Collection, and the collector's handleResponse
      // calls, stay in the caller's context.
      Flow flow = FlowKt.flowOn(flowBuilder, Dispatchers.getIO());
        EditProfileCollector collector = new EditProfileCollector(viewModel, 0);

      // Set before collecting so that, if collect suspends, the resume takes the state-1 branch
      // and only rethrows a failure instead of fetching again.
      this.state = 1;

        if (flow.collect(collector, this) == suspended) {
        return suspended;
      }
    }

    return UnitValue.INSTANCE;
  }
}
