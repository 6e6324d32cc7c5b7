/*
 * Streams one invoice's detail from the repository into the view model's paymentDetailState. The
 * invoice id given at construction goes to the repository's item stream, and a
 * PaymentStateCollector built with index 3 handles each emitted response; that collector treats
 * every index other than 0, 1 and 2 as the detail case. The run takes at most two passes: the
 * first starts collection and may suspend, and the second only checks the result.
 */
package app.psb.paymenthistory;

import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.list.ListRegistrationPaymentViewModel;

import datasource.FormPurchaseLocalSource;

import app.remote.CourseRepository;

import app.viewutil.ViewUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlin.ResultKt;

public final class FetchPaymentDetailCoroutine extends fg.h_2 implements mg.p_2 {

    public int step;
    public final ListRegistrationPaymentViewModel viewModel;
    public final String invoiceId;

    public FetchPaymentDetailCoroutine(ListRegistrationPaymentViewModel viewModel, String invoiceId,
                                                   kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.invoiceId = invoiceId;
    }

    @Override
    public final dg.d_2 create(Object obj, dg.d_2 completion) {
        return new FetchPaymentDetailCoroutine(viewModel, invoiceId, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj;
        FetchPaymentDetailCoroutine coroutine = new FetchPaymentDetailCoroutine(viewModel, invoiceId, completion);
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
                // The view model's repository field is declared as FormPurchaseLocalSource; this
                // cast needs the instance to be a CourseRepository, otherwise a ClassCastException
                // is thrown before anything is collected.
                final Flow flow = ((CourseRepository) coursesLocal).fetchItemStream(invoiceId);
                final PaymentStateCollector paymentStateCollector =
                        new PaymentStateCollector(listRegistrationPaymentViewModel, 3);
                // Recorded before collect so that a resume after suspension goes to case 1 and
                // does not collect again.
                this.step = 1;
                if (flow.collect(paymentStateCollector, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Reached only if step holds a value that no path in this class assigns.
                throw new IllegalStateException(ViewUtils.decryptString(6531663195836094306L));
        }
        zf.m_2 unitValue = zf.m_2.a;
        return unitValue;
    }
}
