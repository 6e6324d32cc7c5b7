/*
 * Coroutine body that sends personal-data JSON with a postcode through the view model's
 * repository, or reports an error when the postcode is empty. It works as a state machine on
 * label: label 0 does the first step, and when a suspending call returns COROUTINE_SUSPENDED the
 * body returns that marker. On resume it continues at label 1, after the error was sent, or label
 * 2, after the flow was collected; both only rethrow a failure and finish with Unit.
 */
package app.garbenix;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines.ViewModelDispatcher;

import kotlinx.coroutines.flow.Flow;

import app.functional.TwoArgFunction;

import app.remote.ApiConfig;

import app.remote.state.ErrorResult;

import app.repository.ExtracurricularRepository;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.CoroutineScope;

import app.viewutil.ViewUtils;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.garbeNix.main.EditProfileStudentMainPersonalDataViewModel;

import continuation.lambdas.ArityLambda;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import profile.ui.PermitMapper;

import util.functional.CoroutineLauncher;

import util.functional.UnitValue;
import com.google.gson.JsonObject;

public final class UpdatePersonalDataCoroutine extends ArityLambda implements TwoArgFunction {
   public int label;
   public final String postcode;
   public final EditProfileStudentMainPersonalDataViewModel viewModel;
   public final JsonObject json;

   public UpdatePersonalDataCoroutine(String postcode, EditProfileStudentMainPersonalDataViewModel viewModel, JsonObject json, Continuation2 completion) {
      super(2, completion);
      this.postcode = postcode;
      this.viewModel = viewModel;
      this.json = json;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      return new UpdatePersonalDataCoroutine(this.postcode, this.viewModel, this.json, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // create copies the captured postcode, view model and JSON into a new instance, which then
      // starts at label 0.
      return ((UpdatePersonalDataCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      UnitValue unit = UnitValue.INSTANCE;
      switch(this.label) {
      case 0:
         CoroutineLauncher.throwOnFailure(result);
         boolean isEmpty;
         // Only a zero-length postcode counts as empty; a postcode of spaces is still sent.
         if(this.postcode.length() == 0) {
            isEmpty = true;
         } else {
            isEmpty = false;
         }

         EditProfileStudentMainPersonalDataViewModel model = this.viewModel;
         if(!isEmpty) {
            Object repository = model.repository;
            // The repository is cast to ApiConfig; each value the flow emits goes to a
            // ViewModelDispatcher built with mode 25 for this view model.
            Flow flow = ((ApiConfig)repository).fetchFlow(this.json, this.postcode);
            ViewModelDispatcher collector = new ViewModelDispatcher(model, 25);
            // label is set before the suspending call so that a later resume continues in case 2.
            this.label = 2;
            if(flow.collect(collector, this) == suspended) {
               return suspended;
            }
         } else {
            Channel uiState = model.uiState;
            // With an empty postcode no request is made; an ErrorResult is sent to the view
            // model's uiState channel instead.
            ErrorResult error = new ErrorResult(PermitMapper.createThrowable());
            this.label = 1;
            if(uiState.send(error, this) == suspended) {
               return suspended;
            }
         }
         break;
      case 1:
         CoroutineLauncher.throwOnFailure(result);
         break;
      case 2:
         CoroutineLauncher.throwOnFailure(result);
         break;
      default:
         // Any other label means the state machine was resumed in a state it never sets.
         throw new IllegalStateException(ViewUtils.decryptString(6531704006615340898L));
      }

      return unit;
   }
}
