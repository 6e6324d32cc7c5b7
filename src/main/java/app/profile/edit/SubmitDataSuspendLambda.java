/*
 * Submits parent data to the repository and routes each ApiResponse of the returned flow to the
 * view model's stateChannel through StateCollector with code 2. create copies the id and JSON body
 * captured at construction into each new instance, so every launch sends the same payload. Step 1
 * is the resume point after collection suspends.
 */
package app.profile.edit;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.garbeNix.other.EditProfileParentOtherDataViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import app.remote.ApiConfig;
import data.repository.ExtracurricularRepository;
import app.viewutil.ViewUtils;
import com.google.gson.JsonObject;

public final class SubmitDataSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int step;
    public final EditProfileParentOtherDataViewModel viewModel;
    /**
     * Passed to submitParentData with the body first and the id second.
     */
    public final String id;
    public final JsonObject body;

    public SubmitDataSuspendLambda(EditProfileParentOtherDataViewModel viewModel, String id, JsonObject body, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.id = id;
        this.body = body;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((SubmitDataSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String id = this.id;
        JsonObject body = this.body;
        return new SubmitDataSuspendLambda(this.viewModel, id, body, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentStep = this.step;
        // A step outside 0 and 1 throws IllegalStateException.
        if (currentStep != 0) {
            if (currentStep == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(ViewUtils.decryptString(6531788729140221794L));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            EditProfileParentOtherDataViewModel viewModel = this.viewModel;
            ExtracurricularRepository extracurricularRepository = viewModel.repository;
            JsonObject body = this.body;
            // Unlike the loading lambdas, no flowOn is applied here, so the flow runs in whatever
            // context the caller and submitParentData provide.
            Flow submitFlow = ((ApiConfig) extracurricularRepository).submitParentData(body, id);
            StateCollector collector = new StateCollector(viewModel, 2);
            // Set before collect, so a resumed call ends with Unit rather than submitting a second
            // time.
            this.step = 1;
            if (submitFlow.collect(collector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
