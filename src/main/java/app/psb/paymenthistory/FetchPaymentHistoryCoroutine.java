/*
 * Streams the registration payment history for a given student into the view model's
 * registrationPaymentsState. The repository's course stream is called with the student id from the
 * constructor and a fixed string constant as its second argument. A PaymentStateCollector with
 * index 0 forwards each emitted response to handleResponse for that state. The first pass records
 * step 1 and then starts collection; a resumed pass only rethrows a failure before completing.
 */
package app.psb.paymenthistory;

import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.list.ListRegistrationPaymentViewModel;

import datasource.FormPurchaseLocalSource;

import app.remote.CourseRepository;

import app.viewutil.ViewUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlin.ResultKt;

public final class FetchPaymentHistoryCoroutine extends fg.h_2 implements mg.p_2 {

    public int step;
    public final ListRegistrationPaymentViewModel viewModel;
    /**
     * Passed unchanged to the repository; unlike LoadParentStudentCoroutine, this class makes no
     * null or empty check on it.
     */
    public final String studentId;

    public FetchPaymentHistoryCoroutine(ListRegistrationPaymentViewModel viewModel, String studentId,
                                                   kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.studentId = studentId;
    }

    @Override
    public final dg.d_2 create(Object obj, dg.d_2 completion) {
        return new FetchPaymentHistoryCoroutine(viewModel, studentId, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj;
        FetchPaymentHistoryCoroutine coroutine = new FetchPaymentHistoryCoroutine(viewModel, studentId, completion);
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
                final String parameter = ViewUtils.decryptString(6531663835786221410L);
                // The repository field must hold a CourseRepository for this cast to succeed.
                final Flow flow = ((CourseRepository) coursesLocal).fetchCourseStream(studentId, parameter);
                final PaymentStateCollector paymentStateCollector = new PaymentStateCollector(listRegistrationPaymentViewModel, 0);
                // Set before collect; if collect suspends, the resumed call takes case 1 and does
                // not collect a second time.
                this.step = 1;
                if (flow.collect(paymentStateCollector, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(ViewUtils.decryptString(6531663814311384930L));
        }
        zf.m_2 unitValue = zf.m_2.a;
        return unitValue;
    }
}
