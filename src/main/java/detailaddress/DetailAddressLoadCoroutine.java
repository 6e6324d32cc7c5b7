/*
 * Coroutine body that loads a student's address for the view model. When the given text is
 * non-empty, it fetches a flow from the repository and collects it into a ViewModelDispatcher
 * bound to the view model. When the text is empty, it sends an ErrorResult to the view model's
 * event channel instead. The state field records which suspending call was made, so a resumed
 * invokeSuspend only checks the result and finishes. create copies text and view model into a
 * fresh instance, and invoke runs that instance from state 0.
 */
package detailaddress;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.ViewModelDispatcher;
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
import repository.ExtracurricularRepository;
import kotlinx.coroutines.flow.Flow;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.address.DetailAddressStudentDataViewModel;

import profile.ui.PermitMapper;
import kotlin.ResultKt;

public final class DetailAddressLoadCoroutine extends ArityLambda implements TwoArgFunction {

  public final DetailAddressStudentDataViewModel viewModel;
  public final String text;
  /**
   * 0 means not started, 1 means resumed after the error send, and 2 means resumed after
   * collecting. Any other value throws.
   */
  public int state;

  public DetailAddressLoadCoroutine(String text, DetailAddressStudentDataViewModel viewModel, Continuation2 continuation) {
    super(2, continuation);
    this.text = text;
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation2 create(Object value, Continuation2 continuation) {
    return new DetailAddressLoadCoroutine(text, viewModel, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((DetailAddressLoadCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int currentState = this.state;
    UnitValue unit = UnitValue.INSTANCE;

    if (currentState == 0) {
      ResultKt.throwOnFailure(result);
      String text = this.text;

      // Only zero length counts as blank, so a string of spaces such as " " is treated as present
      // and passed to fetchStudentAddress.
      int isBlank = (text.length() == 0) ? 1 : 0;
      DetailAddressStudentDataViewModel viewModel = this.viewModel;

      if (isBlank == 0) {
        Object repository = viewModel.repository;
        Flow flow = ((ApiConfig) repository).fetchStudentAddress(text);

        ViewModelDispatcher dispatcher = new ViewModelDispatcher(viewModel, 15);
        // Set before collect so that, if collect suspends, the resume lands in the state-2 branch
        // rather than starting the fetch again.
        this.state = 2;

        // When collect returns the suspend marker, that marker is passed back to the caller.
        // Otherwise control falls through and unit is returned.
        if (flow.collect(dispatcher, this) == suspended) return suspended;
      } else {
        Channel eventChannel = viewModel.eventChannel;
        ErrorResult errorResult = new ErrorResult(PermitMapper.fromMessage(ViewUtils.decryptString(6531776784836171618L)));
        this.state = 1;

        if (eventChannel.send(errorResult, this) == suspended) return suspended;
      }
    } else if (currentState == 1) {
      // On resume, throwOnFailure rethrows an exception carried in result, so a failed send or
      // collect surfaces from here.
      ResultKt.throwOnFailure(result);
    } else if (currentState == 2) {
      ResultKt.throwOnFailure(result);
    } else {
      // A resume in any state other than 0, 1 or 2 is rejected.
      throw new IllegalStateException(ViewUtils.decryptString(6531776737591531362L));
    }

    return unit;
  }
}
