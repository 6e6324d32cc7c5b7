package app.psb.payment;

import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.inputCardInfo.InputCardInfoViewModel;

import app.remote.ApiEndpoints;
import app.remote.FetchScheduleRequest;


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
 * Suspend state machine that submits the seven card fields. create copies them into each new
 * instance.
 */
public final class SubmitCardDetailsCoroutine extends fg.h_2 implements mg.p_2 {
  public final String billingAddress;
  public final String cardNumber;
  public final String cvv;
  public final String expiryMonth;
  public final String expiryYear;
  public final String holderName;
  public final String postalCode;
  public final InputCardInfoViewModel viewModel;
  /**
   * 0 means not started; 1 means waiting for the flow collection to finish.
   */
  public int state;

  public SubmitCardDetailsCoroutine(InputCardInfoViewModel inputCardInfoViewModel, String str, String str2, String str3, String str4, String str5, String str6, String str7, dg.d_2 continuation2) {
    super(2, continuation2);
    this.viewModel = inputCardInfoViewModel;
    this.cardNumber = str;
    this.expiryMonth = str2;
    this.expiryYear = str3;
    this.cvv = str4;
    this.holderName = str5;
    this.billingAddress = str6;
    this.postalCode = str7;
  }

  @Override
  public final dg.d_2 create(Object obj, dg.d_2 continuation2) {
    InputCardInfoViewModel inputCardInfoViewModel = this.viewModel;
    String str = this.cardNumber;
    String str2 = this.expiryMonth;
    String str3 = this.expiryYear;
    String str4 = this.cvv;
    String str5 = this.holderName;
    String str6 = this.billingAddress;
    String str7 = this.postalCode;
    return new SubmitCardDetailsCoroutine(inputCardInfoViewModel, str, str2, str3, str4, str5, str6, str7, continuation2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // create is called first, so every invocation runs a fresh instance whose state starts at 0.
    return ((SubmitCardDetailsCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(zf.m_2.a);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    int i = this.state;
    // Any state other than 0 or 1 is an invalid resume and throws.
    if (i != 0) {
      if (i != 1) {
        throw new IllegalStateException(ViewUtils.decryptString(6531654648851175266L));
      }
      // Resumed after collection; the result is checked, then unit is returned.
      ResultKt.throwOnFailure(obj);
    } else {
      ResultKt.throwOnFailure(obj);
      InputCardInfoViewModel inputCardInfoViewModel = this.viewModel;
      ApiEndpoints apiEndpoints = (ApiEndpoints) inputCardInfoViewModel.repository;
      String str = this.cardNumber;
      String str2 = this.expiryMonth;
      String str3 = this.expiryYear;
      String str4 = this.cvv;
      String str5 = this.holderName;
      String str6 = this.billingAddress;
      String str7 = this.postalCode;
      apiEndpoints.getClass();
      // All seven fields are checked before the request is built, in the same order as the
      // constructor.
      Intrinsics.checkNotNullParameter(str, ViewUtils.decryptString(6531472151395800930L));
      Intrinsics.checkNotNullParameter(str2, ViewUtils.decryptString(6531472069791422306L));
      Intrinsics.checkNotNullParameter(str3, ViewUtils.decryptString(6531472001071945570L));
      Intrinsics.checkNotNullParameter(str4, ViewUtils.decryptString(6531471949532338018L));
      Intrinsics.checkNotNullParameter(str5, ViewUtils.decryptString(6531471902287697762L));
      Intrinsics.checkNotNullParameter(str6, ViewUtils.decryptString(6531471867927959394L));
      Intrinsics.checkNotNullParameter(str7, ViewUtils.decryptString(6531471812093384546L));
      // The request flow is shifted onto Dispatchers.IO before being collected.
      Flow flow = FlowKt.flowOn(new FlowBuilder(new FetchScheduleRequest(apiEndpoints, str, str2, str3, str4, str5, str6, str7, null)), Dispatchers.getIO());
      InputCardStateCollector inputCardStateCollector = new InputCardStateCollector(inputCardInfoViewModel, 0);
      // The state is set before collecting, so a resume takes the state-1 branch instead of
      // sending the request again.
      this.state = 1;
      // If collection suspends, the marker is returned and invokeSuspend is called again later
      // with the result.
      if (flow.collect(inputCardStateCollector, this) == coroutineSingletons) {
        return coroutineSingletons;
      }
    }
    return zf.m_2.a;
  }
}
