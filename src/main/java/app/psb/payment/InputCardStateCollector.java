package app.psb.payment;

import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.inputCardInfo.InputCardInfoViewModel;

import app.remote.state.ApiResponse;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The type picks the target channel: 0 is cvv, 1 is card number, anything else is expiry. The
 * submit, load and fetch coroutines pass 0, 1 and 2.
 */
public final class InputCardStateCollector implements FlowCollector {
  public final int type;

  public final InputCardInfoViewModel viewModel;

  public InputCardStateCollector(InputCardInfoViewModel inputCardInfoViewModel, int i) {
    this.type = i;
    this.viewModel = inputCardInfoViewModel;
  }

  /**
   * Only launches the request and returns unit without suspending.
   */
  public final Object emitState(ApiResponse apiResponse, kotlin.coroutines.Continuation continuation2) {
    zf.m_2 unitValue = zf.m_2.a;
    m0.h1_2 coroutineMode = m0.h1_2.E;
    int i = this.type;
    InputCardInfoViewModel inputCardInfoViewModel = this.viewModel;
    switch (i) {
      case 0:
        inputCardInfoViewModel.launchRequest(inputCardInfoViewModel.cvvChannel, apiResponse, coroutineMode);
        break;
      case 1:
        inputCardInfoViewModel.launchRequest(inputCardInfoViewModel.cardNumberChannel, apiResponse, coroutineMode);
        break;
      default:
        inputCardInfoViewModel.launchRequest(inputCardInfoViewModel.expiryChannel, apiResponse, coroutineMode);
        break;
    }
    return unitValue;
  }

  /**
   * All branches are the same; the channel choice happens inside emitState.
   */
  @Override
  public final Object emit(Object obj, kotlin.coroutines.Continuation continuation2) {
    int i = this.type;
    zf.m_2 unitValue = zf.m_2.a;
    switch (i) {
      case 0:
        emitState((ApiResponse) obj, continuation2);
        break;
      case 1:
        emitState((ApiResponse) obj, continuation2);
        break;
      default:
        emitState((ApiResponse) obj, continuation2);
        break;
    }
    return unitValue;
  }
}
