/*
 * Flow collector that passes each ApiResponse to the view model's handleResponse with
 * CoroutineMode.DEFAULT. It targets dataState when the selector is 0 and eventChannel otherwise.
 * The load coroutine builds it with 0 and the save coroutine with 1, so loaded data and save
 * results reach different outputs.
 */
package fenbera;

import app.remote.state.ApiResponse;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import modes.CoroutineMode;
import util.functional.UnitValue;
import kotlinx.coroutines.flow.FlowCollector;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.garbeNix.other.EditProfileStudentOtherPersonalDataViewModel;

public final class EditProfileCollector implements FlowCollector {

  public final int selector;
  public final EditProfileStudentOtherPersonalDataViewModel viewModel;

  public EditProfileCollector(EditProfileStudentOtherPersonalDataViewModel viewModel, int selector) {
    this.selector = selector;
    this.viewModel = viewModel;
  }

  /**
   * Calls handleResponse and returns unit at once without suspending.
   */
  public final Object handleState(ApiResponse response, Continuation continuation2) {
      UnitValue unit = UnitValue.INSTANCE;
      CoroutineMode mode = CoroutineMode.DEFAULT;
      int selector = this.selector;

      EditProfileStudentOtherPersonalDataViewModel target = this.viewModel;

      if (selector == 0) {
        target.handleResponse(target.dataState, response, mode);
      } else {
       target.handleResponse(target.eventChannel, response, mode);
      }

      return unit;
  }

  @Override
  public final Object emit(Object value, Continuation continuation2) {
      int selector = this.selector;
      UnitValue unit = UnitValue.INSTANCE;

      if (selector == 0) {
          return handleState((ApiResponse) value, continuation2);
      }

    return handleState((ApiResponse) value, continuation2);
  }
}
