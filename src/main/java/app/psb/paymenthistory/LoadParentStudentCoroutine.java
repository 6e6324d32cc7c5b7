/*
 * Reads the parent student id from the session's login response and either starts the registration
 * payment fetch with it or reports an error event. When an id is present, it is stored on the view
 * model and fetchRegistrationPayments is called, finishing in one pass without suspending. When
 * there is no id, an ErrorResult wrapping an Exception with a fixed message is sent on the view
 * model's eventChannel. That send may suspend, so step is set to 1 first, and a resumed call only
 * rethrows a failure.
 */
package app.psb.paymenthistory;

import com.dalrevo.educationalapp.android.core.data.networking.responses.auth.LoginResponse;
import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.list.ListRegistrationPaymentViewModel;

import app.remote.state.ErrorResult;

import app.viewutil.ViewUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.Channel;
import kotlin.ResultKt;

public final class LoadParentStudentCoroutine extends fg.h_2 implements mg.p_2 {

    public int step;
    public final ListRegistrationPaymentViewModel viewModel;

    public LoadParentStudentCoroutine(ListRegistrationPaymentViewModel viewModel,
                                     kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final dg.d_2 create(Object obj, dg.d_2 completion) {
        return new LoadParentStudentCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj;
        LoadParentStudentCoroutine coroutine = new LoadParentStudentCoroutine(viewModel, completion);
        zf.m_2 unitValue = zf.m_2.a;
        return coroutine.invokeSuspend(unitValue);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (step) {
            case 0:
                ResultKt.throwOnFailure(result);
                final ListRegistrationPaymentViewModel listRegistrationPaymentViewModel = viewModel;
                final LoginResponse response = listRegistrationPaymentViewModel.session.getLoginResponse();
                final String parentStudentId;
                // A missing login response is handled the same way as a login response whose
                // parent id is null.
                if (response != null) {
                    parentStudentId = response.getParentStudentId();
                } else {
                    parentStudentId = null;
                }
                // Only null counts as missing; an empty id still passes this test and is stored
                // and fetched.
                if (parentStudentId != null) {
                    ViewUtils.decryptString(6531662663260149602L);
                    // Stored before the fetch, so the view model already holds the id that the
                    // fetch was started with.
                    listRegistrationPaymentViewModel.parentStudentId = parentStudentId;
                    listRegistrationPaymentViewModel.fetchRegistrationPayments(parentStudentId);
                } else {
                    Channel channel = listRegistrationPaymentViewModel.eventChannel;
                    String message = ViewUtils.decryptString(6531664286757787490L);
                    final ErrorResult errorResult =
                            new ErrorResult(new Exception(message));
                    // Set before send so that, if the channel suspends the sender, resumption
                    // reaches case 1 rather than sending the error again.
                    this.step = 1;
                    if (channel.send(errorResult, this) == suspended) {
                        return suspended;
                    }
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(ViewUtils.decryptString(6531664041944651618L));
        }
        zf.m_2 unitValue = zf.m_2.a;
        return unitValue;
    }
}
