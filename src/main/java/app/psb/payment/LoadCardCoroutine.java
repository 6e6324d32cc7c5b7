package app.psb.payment;

import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.inputCardInfo.InputCardInfoViewModel;

import app.remote.ApiEndpoints;
import app.remote.FetchTopicRequest;


import kotlinx.coroutines.CoroutineScope;
import app.viewutil.ViewUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import app.coroutines.FlowBuilder;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Suspend state machine that requests data for one card number. Results go to the card-number
 * channel through collector type 1.
 */
public final class LoadCardCoroutine extends fg.h_2 implements mg.p_2 {
  public final String cardNumber;
  public final InputCardInfoViewModel viewModel;
  /**
   * 0 means not started; 1 means waiting for collection to finish.
   */
  public int state;

  public LoadCardCoroutine(InputCardInfoViewModel inputCardInfoViewModel, String str, dg.d_2 continuation2) {
    super(2, continuation2);
    this.viewModel = inputCardInfoViewModel;
    this.cardNumber = str;
  }

  @Override
  public final dg.d_2 create(Object obj, dg.d_2 continuation2) {
    return new LoadCardCoroutine(this.viewModel, this.cardNumber, continuation2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((LoadCardCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(zf.m_2.a);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    int i = this.state;
    // Any state other than 0 or 1 throws.
    if (i != 0) {
      if (i != 1) {
        throw new IllegalStateException(ViewUtils.decryptString(6531654442692745058L));
      }
      ResultKt.throwOnFailure(obj);
    } else {
      ResultKt.throwOnFailure(obj);
      InputCardInfoViewModel inputCardInfoViewModel = this.viewModel;
      ApiEndpoints apiEndpoints = (ApiEndpoints) inputCardInfoViewModel.repository;
      String str = this.cardNumber;
      apiEndpoints.getClass();
      Intrinsics.checkNotNullParameter(str, ViewUtils.decryptString(6531472245885081442L));
      Flow flow = FlowKt.flowOn(new FlowBuilder(new FetchTopicRequest(apiEndpoints, str, null)), Dispatchers.getIO());
      InputCardStateCollector inputCardStateCollector = new InputCardStateCollector(inputCardInfoViewModel, 1);
      // Set before collecting so a resume does not send the request again.
      this.state = 1;
      // Returning the marker suspends; a later resume enters the state-1 branch.
      if (flow.collect(inputCardStateCollector, this) == coroutineSingletons) {
        return coroutineSingletons;
      }
    }
    return zf.m_2.a;
  }
}
