/*
 * Fetches data through the view model's repository on the IO dispatcher and feeds each emitted
 * ApiResponse to the view model through StateCollector with code 0, which targets eventChannel. It
 * is a two-state machine: step 0 builds and collects the flow, and step 1 is the resume point
 * after collection suspended. invoke creates a fresh copy bound to the given continuation and runs
 * it, so each launch has its own step counter.
 */
package app.profile.edit;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.garbeNix.other.EditProfileParentOtherDataViewModel;

import app.coroutines.FlowBuilder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import app.remote.ApiConfig;
import app.remote.FetchMetaRequest;
import app.viewutil.ViewUtils;
import kotlinx.coroutines.flow.FlowKt;

public final class LoadDataSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int step;
    public final EditProfileParentOtherDataViewModel viewModel;

    public LoadDataSuspendLambda(EditProfileParentOtherDataViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((LoadDataSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadDataSuspendLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentStep = this.step;
        // Any step other than 0 or 1 means a resume in an impossible state, which throws
        // IllegalStateException.
        if (currentStep != 0) {
            if (currentStep == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(ViewUtils.decryptString(6531789141457082210L));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            EditProfileParentOtherDataViewModel viewModel = this.viewModel;
            ApiConfig apiConfig = (ApiConfig) viewModel.repository;
            // getClass() throws NullPointerException if the repository is null, before the request
            // object captures it.
            apiConfig.getClass();
            Flow ioFlow = FlowKt.flowOn(new FlowBuilder(new FetchMetaRequest(apiConfig, null)), Dispatchers.getIO());
            StateCollector collector = new StateCollector(viewModel, 0);
            // step becomes 1 before collect. If collect returns COROUTINE_SUSPENDED, the resumed
            // call then skips to the end instead of collecting again.
            this.step = 1;
            if (ioFlow.collect(collector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
