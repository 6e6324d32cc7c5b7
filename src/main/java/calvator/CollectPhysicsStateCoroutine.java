/*
 * Suspendable task that turns the view model's repository into a flow, runs its upstream on the IO
 * dispatcher, and feeds each emitted response into physicsState through a type-0
 * PhysicsStateCollector. The label field records where execution paused. A resumed call therefore
 * skips past the collect step, rethrows any carried failure and returns Unit.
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
import app.remote.ApiConfig;
import app.remote.FieldFetchContinuation;
import app.viewutil.ViewUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class CollectPhysicsStateCoroutine extends ArityLambda implements TwoArgFunction {
    /**
     * 0 means not started and 1 means suspended inside collect; any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    public int label;
    public final EditProfileStudentPhysicsDataViewModel model;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, so repeated invocations never share
        // label state, and starts it with Unit as the first result.
        return ((CollectPhysicsStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    public CollectPhysicsStateCoroutine(EditProfileStudentPhysicsDataViewModel editProfileStudentPhysicsDataViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.model = editProfileStudentPhysicsDataViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new CollectPhysicsStateCoroutine(this.model, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // On resume with label 1 the flow has already been collected, so the only remaining work
        // is to rethrow a failure carried in obj.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(ViewUtils.decryptString(6531695493990160226L));
            }
            CoroutineLauncher.throwOnFailure(obj);
        } else {
            CoroutineLauncher.throwOnFailure(obj);
            EditProfileStudentPhysicsDataViewModel editProfileStudentPhysicsDataViewModel = this.model;
            // The repository field is cast to ApiConfig; a repository of any other type makes this
            // throw ClassCastException before any fetch starts.
            ApiConfig apiConfig = (ApiConfig) editProfileStudentPhysicsDataViewModel.repository;
            FieldFetchContinuation fieldFetchContinuation = new FieldFetchContinuation(apiConfig, null);
            FlowBuilder flowBuilder = new FlowBuilder(fieldFetchContinuation);
            // flowOn moves only the upstream fetch onto the IO dispatcher; the collector still
            // runs in the caller's context.
            Flow physicsFlow = FlowKt.flowOn(flowBuilder, Dispatchers.getIO());
            PhysicsStateCollector physicsStateCollector = new PhysicsStateCollector(editProfileStudentPhysicsDataViewModel, 0);
            // Set before collecting so that, if collect suspends and later resumes this method,
            // the label-1 branch runs instead of starting a second fetch.
            this.label = 1;
            // Returning the suspended marker tells the caller the coroutine paused. A normal
            // return means collection finished without suspending.
            if (physicsFlow.collect(physicsStateCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return UnitValue.INSTANCE;
    }
}
