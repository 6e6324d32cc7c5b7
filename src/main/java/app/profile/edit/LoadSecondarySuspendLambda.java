/*
 * Runs a no-argument API call from the view model's repository on the IO dispatcher and passes
 * every ApiResponse it emits to StateCollector with code 1, so results reach the view model's
 * documentChannel. Step 0 starts collection and step 1 marks the resume after a suspension. Each
 * invoke works on a new instance created for the supplied continuation.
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
import app.remote.ApiCallNoArgs;
import app.remote.ApiConfig;
import app.viewutil.ViewUtils;
import kotlinx.coroutines.flow.FlowKt;

public final class LoadSecondarySuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int step;
    public final EditProfileParentOtherDataViewModel viewModel;

    public LoadSecondarySuspendLambda(EditProfileParentOtherDataViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((LoadSecondarySuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadSecondarySuspendLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentStep = this.step;
        // Only steps 0 and 1 are valid; any other value throws IllegalStateException.
        if (currentStep != 0) {
            if (currentStep == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(ViewUtils.decryptString(6531788935298652002L));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            EditProfileParentOtherDataViewModel viewModel = this.viewModel;
            ApiConfig apiConfig = (ApiConfig) viewModel.repository;
            apiConfig.getClass();
            // flowOn moves the upstream request onto Dispatchers.IO, while the collector still
            // runs in the caller's context.
            Flow ioFlow = FlowKt.flowOn(new FlowBuilder(new ApiCallNoArgs(apiConfig, null)), Dispatchers.getIO());
            StateCollector collector = new StateCollector(viewModel, 1);
            // Recording step 1 before collect lets a later resume finish with Unit without
            // restarting the request.
            this.step = 1;
            if (ioFlow.collect(collector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
