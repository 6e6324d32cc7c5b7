/*
 * Coroutine body that saves other personal data. With a non-empty key, it calls
 * updateOtherPersonalData with the payload and key and collects the resulting flow with an
 * EditProfileCollector using selector 1, so responses go to the view model's eventChannel. With an
 * empty key, it sends an ErrorResult built from PermitMapper.createDefaultError to that same
 * channel. The state field records which call suspended, so a resume only rethrows a failure and
 * returns unit.
 */
package fenbera;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.TwoArgFunction;
import app.remote.ApiConfig;
import app.remote.state.ErrorResult;
import app.viewutil.ViewUtils;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import util.functional.UnitValue;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.garbeNix.other.EditProfileStudentOtherPersonalDataViewModel;

import profile.ui.PermitMapper;
import com.google.gson.JsonObject;
import kotlin.ResultKt;

public final class EditProfileSaveCoroutine extends ArityLambda implements TwoArgFunction {

  /**
   * The empty string is the only value that stops the save. Any other key is passed unchanged as
   * the second argument of updateOtherPersonalData.
   */
  public final String key;
  public final EditProfileStudentOtherPersonalDataViewModel viewModel;
  public final JsonObject payload;
  public int state;

  public EditProfileSaveCoroutine(String key, EditProfileStudentOtherPersonalDataViewModel viewModel, JsonObject payload, Continuation2 continuation) {
    super(2, continuation);
    this.key = key;
    this.viewModel = viewModel;
    this.payload = payload;
  }

  @Override
  public final Continuation2 create(Object value, Continuation2 continuation) {
    return new EditProfileSaveCoroutine(key, viewModel, payload, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
      return ((EditProfileSaveCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int currentState = this.state;
    UnitValue unit = UnitValue.INSTANCE;

    if (currentState == 0) {
      ResultKt.throwOnFailure(result);
      String key = this.key;

      // Only the length is tested, so "  " counts as present. A null key would throw
      // NullPointerException here.
      int isBlank = (key.length() == 0) ? 1 : 0;
      EditProfileStudentOtherPersonalDataViewModel viewModel = this.viewModel;

      if (isBlank == 0) {
        ApiConfig repository = (ApiConfig) viewModel.repository;
        JsonObject payload = this.payload;

        Flow flow = repository.updateOtherPersonalData(payload, key);
        EditProfileCollector collector = new EditProfileCollector(viewModel, 1);

        // Set before collect so that, if it suspends, the resume goes to the state-2 branch rather
        // than sending the update again.
        this.state = 2;

          if (flow.collect(collector, this) == suspended) {
          return suspended;
        }
      } else {
        Channel stateFlow = viewModel.eventChannel;
        ErrorResult errorResult = new ErrorResult(PermitMapper.createDefaultError());
        // Set before send so that a suspended send resumes in the state-1 branch and does not
        // repeat the error.
        this.state = 1;

          if (stateFlow.send(errorResult, this) == suspended) {
          return suspended;
        }
      }
    } else if (currentState == 1) {
      ResultKt.throwOnFailure(result);
    } else if (currentState == 2) {
      ResultKt.throwOnFailure(result);
    } else {
        // A resume in any state other than 0, 1 or 2 is rejected.
        throw new IllegalStateException(ViewUtils.decryptString(6531699449655039842L));
    }

    return unit;
  }
}
