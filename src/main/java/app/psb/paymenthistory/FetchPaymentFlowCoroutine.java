/*
 * Builds a payment list flow directly from an ItemListRequest, instead of calling a repository
 * stream method, and feeds its responses into the view model's eventChannel. The student id given
 * at construction is checked for null and wrapped with the repository in the request. The
 * resulting FlowBuilder is moved onto the IO dispatcher with flowOn. A PaymentStateCollector with
 * index 2 receives each response and passes it to handleResponse with eventChannel as the target.
 * step moves from 0 to 1 around the collect call, so a resumed invocation only checks for failure.
 */
package app.psb.paymenthistory;

import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.list.ListRegistrationPaymentViewModel;

import app.coroutines.FlowBuilder;

import app.remote.CourseRepository;
import app.remote.ItemListRequest;

import app.viewutil.ViewUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class FetchPaymentFlowCoroutine extends fg.h_2 implements mg.p_2 {

    public int step;
    public final ListRegistrationPaymentViewModel viewModel;
    public final String studentId;

    public FetchPaymentFlowCoroutine(ListRegistrationPaymentViewModel viewModel, String studentId,
                                                   kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.studentId = studentId;
    }

    @Override
    public final dg.d_2 create(Object obj, dg.d_2 completion) {
        return new FetchPaymentFlowCoroutine(viewModel, studentId, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj;
        FetchPaymentFlowCoroutine coroutine = new FetchPaymentFlowCoroutine(viewModel, studentId, completion);
        zf.m_2 unitValue = zf.m_2.a;
        return coroutine.invokeSuspend(unitValue);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (step) {
            case 0:
                ResultKt.throwOnFailure(result);
                final ListRegistrationPaymentViewModel listRegistrationPaymentViewModel =
                        viewModel;
                final CourseRepository repository =
                        (CourseRepository) listRegistrationPaymentViewModel.repository;
                // Calling getClass on the repository throws a NullPointerException here if the
                // view model holds no repository, before any request is built.
                repository.getClass();
                String parameterName = ViewUtils.decryptString(6531475016138987362L);
                // Throws with a fixed parameter name if studentId is null, so ItemListRequest
                // never receives a null id.
                Intrinsics.checkNotNullParameter(studentId, parameterName);
                // The third constructor argument is left null; only the repository and this
                // student id are supplied.
                final ItemListRequest request =
                        new ItemListRequest(repository, studentId, null);
                final FlowBuilder flowBuilder = new FlowBuilder(request);
                // flowOn moves the request work upstream onto the IO dispatcher, while the
                // collector below still runs in this coroutine's own context.
                final Flow cachedFlow = FlowKt.flowOn(flowBuilder, Dispatchers.getIO());
                final PaymentStateCollector paymentStateCollector =
                        new PaymentStateCollector(listRegistrationPaymentViewModel, 2);
                step = 1;
                if (cachedFlow.collect(paymentStateCollector, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(ViewUtils.decryptString(6531663401994524514L));
        }
        zf.m_2 unitValue = zf.m_2.a;
        return unitValue;
    }
}
