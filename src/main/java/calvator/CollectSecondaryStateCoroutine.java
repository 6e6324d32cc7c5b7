/*
 * Suspendable task for secondary data. An ApiCallWithOne continuation wraps the repository into a
 * flow, the flow's upstream is moved onto the IO dispatcher, and a type-1 PhysicsStateCollector
 * writes every response into the view model's secondaryState. label keeps the resume point between
 * the first call and the return from collect.
 */
package calvator;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.calvaTor.EditProfileStudentPhysicsDataViewModel;

import app.coroutines.FlowBuilder;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import app.functional.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import continuation.lambdas.ArityLambda;
import app.remote.ApiCallWithOne;
import app.remote.ApiConfig;
import app.viewutil.ViewUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class CollectSecondaryStateCoroutine extends ArityLambda implements TwoArgFunction {
    /**
     * 0 before the flow is collected and 1 after collect suspended; resuming with any other value
     * throws IllegalStateException.
     */
    public int label;
    public final EditProfileStudentPhysicsDataViewModel model;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create returns a fresh copy bound to the given continuation, which is then started with
        // Unit as its first result.
        return ((CollectSecondaryStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    public CollectSecondaryStateCoroutine(EditProfileStudentPhysicsDataViewModel editProfileStudentPhysicsDataViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.model = editProfileStudentPhysicsDataViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new CollectSecondaryStateCoroutine(this.model, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(ViewUtils.decryptString(6531695287831730018L));
            }
            // Resumed after suspending in collect, so only a failure passed back in obj still
            // needs to be thrown.
            CoroutineLauncher.throwOnFailure(obj);
        } else {
            CoroutineLauncher.throwOnFailure(obj);
            EditProfileStudentPhysicsDataViewModel editProfileStudentPhysicsDataViewModel = this.model;
            // Casting to ApiConfig throws ClassCastException if the repository is of another type.
            ApiConfig apiConfig = (ApiConfig) editProfileStudentPhysicsDataViewModel.repository;
            ApiCallWithOne apiCallWithOne = new ApiCallWithOne(apiConfig, null);
            FlowBuilder flowBuilder = new FlowBuilder(apiCallWithOne);
            Flow secondaryFlow = FlowKt.flowOn(flowBuilder, Dispatchers.getIO());
            // Type 1 makes the collector write to secondaryState rather than physicsState or
            // saveState.
            PhysicsStateCollector physicsStateCollector = new PhysicsStateCollector(editProfileStudentPhysicsDataViewModel, 1);
            // Set before collecting so a suspended collect resumes into the label-1 branch instead
            // of repeating the request.
            this.label = 1;
            if (secondaryFlow.collect(physicsStateCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return UnitValue.INSTANCE;
    }
}
