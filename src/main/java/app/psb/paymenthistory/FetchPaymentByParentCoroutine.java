/*
 * Runs as a resumable coroutine body that streams the parent-filtered payment list into the view
 * model's parentPaymentsState. The view model supplies both the repository and the session, and
 * the parent student id is read from the session's login response. That id and the filter given at
 * construction go to the repository's progress stream. A PaymentStateCollector with index 1
 * collects the stream and routes each response to parentPaymentsState. The step field records
 * whether collection has begun, so a resumed call only checks the outcome and then finishes.
 */
package app.psb.paymenthistory;

import com.dalrevo.educationalapp.android.core.data.networking.responses.auth.LoginResponse;
import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.list.ListRegistrationPaymentViewModel;

import datasource.FormPurchaseLocalSource;

import app.remote.CourseRepository;

import app.viewutil.ViewUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlin.ResultKt;

public final class FetchPaymentByParentCoroutine extends fg.h_2 implements mg.p_2 {

    /**
     * 0 before collection starts and 1 once the flow has it; any other value makes invokeSuspend
     * throw.
     */
    public int step;
    public final ListRegistrationPaymentViewModel viewModel;
    public final String filter;

    public FetchPaymentByParentCoroutine(ListRegistrationPaymentViewModel viewModel, String filter,
                                                   kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.filter = filter;
    }

    @Override
    public final dg.d_2 create(Object obj, dg.d_2 completion) {
        return new FetchPaymentByParentCoroutine(viewModel, filter, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj;
        // invoke ignores the scope argument and runs a fresh instance, so each run starts from
        // step 0.
        FetchPaymentByParentCoroutine coroutine = new FetchPaymentByParentCoroutine(viewModel, filter, completion);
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
                final FormPurchaseLocalSource coursesLocal = listRegistrationPaymentViewModel.repository;
                final LoginResponse response = listRegistrationPaymentViewModel.session.getLoginResponse();
                // When the session has no login response, or the response holds a null id,
                // String.valueOf turns that null into the text "null", and that text is sent as
                // the id.
                final String studentId =
                        String.valueOf(response != null ? response.getParentStudentId() : null);
                final Flow flow = ((CourseRepository) coursesLocal).fetchProgressStream(studentId, filter);
                final PaymentStateCollector paymentStateCollector =
                        new PaymentStateCollector(listRegistrationPaymentViewModel, 1);
                // Set before collecting so that, if collect suspends, the next invokeSuspend call
                // lands in case 1 instead of starting a second collection.
                this.step = 1;
                if (flow.collect(paymentStateCollector, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Reached after collection has ended; a failed result is rethrown here, otherwise
                // the run completes.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(ViewUtils.decryptString(6531663608152954722L));
        }
        zf.m_2 unitValue = zf.m_2.a;
        return unitValue;
    }
}
