/*
 * Runs a one-shot suspend body that requests a flow keyed by the view model's paymentRepository
 * and an order id. The flow is collected into a ViewModelDispatcher of kind 27 on the same view
 * model. label records the resume point: 0 on a fresh start and 1 after collect has suspended.
 * create and invoke copy the captured view model and order id into a new instance, so each start
 * begins at label 0.
 */
package talnetro;

import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.detailSSP.DetailTalneTroViewModel;

import app.coroutines.FlowBuilder;
import app.coroutines.ViewModelDispatcher;
import app.remote.ApiEndpoints;
import app.remote.GetByFieldPathCoroutine;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Cancels the SSP charge of one order (the detail screen's cancel button): the cancel-charge
 * request on the SSP payment service, its states handed to the view model's event channel
 * (ViewModelDispatcher kind 27), where the screen shows loading, closes on success or shows the
 * error.
 */
public final class TalneTroOrderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 means not started; 1 means waiting for collect to finish; any other value is rejected in
     * invokeSuspend.
     */
    public int label;
    public final DetailTalneTroViewModel viewModel;
    public final String orderId;

    public TalneTroOrderCoroutine(DetailTalneTroViewModel viewModel, String orderId, Continuation<Object> completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.orderId = orderId;
    }

    @Override
    public Continuation create(Object value, Continuation<?> completion) {
        return new TalneTroOrderCoroutine(viewModel, orderId, (Continuation<Object>) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each call builds a fresh instance and runs it with Unit as the starting result.
        return ((TalneTroOrderCoroutine) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                // If the coroutine was started with a failure, it is rethrown here.
                ResultKt.throwOnFailure(result);
                ApiEndpoints endpoints = (ApiEndpoints) viewModel.paymentRepository;
                // flowOn moves only the upstream request to the IO dispatcher; the collector runs
                // in the caller's context.
                Flow flow = FlowKt.flowOn(new FlowBuilder(new GetByFieldPathCoroutine(endpoints, orderId, null)), Dispatchers.getIO());
                // Set before collecting so that a resume after suspension lands in case 1, not
                // case 0.
                label = 1;
                // Returning the sentinel hands control back to the caller until collection resumes
                // this coroutine.
                if (flow.collect(new ViewModelDispatcher(viewModel, 27), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A collect that ended with an exception surfaces here on resume.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
