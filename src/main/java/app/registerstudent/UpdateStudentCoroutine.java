/*
 * Runs one repository request keyed by two ids and publishes each response into the view model.
 * invokeSuspend builds a PostWithIdsCall, moves it to the IO dispatcher with flowOn and collects
 * it, suspending at most once. Label 1 marks that resume point, and any other nonzero label
 * throws.
 */
package app.registerstudent;

import com.dalrevo.educationalapp.android.modules.ui.psb.registration.registerStudent.RegisterStudentViewModel;

import app.coroutines.FlowBuilder;
import app.functional.TwoArgFunction;
import app.remote.PostWithIdsCall;
import app.remote.RemoteDataSource;
import app.viewutil.ViewUtils;

import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;


import kotlinx.coroutines.flow.Flow;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Sends a level id and an academic year id through the repository to load that level's academic
 * programs, and each result goes to updateStudentState
 * through observer index 4. Both strings are captured at construction and passed on by create.
 */
public final class UpdateStudentCoroutine extends ArityLambda implements TwoArgFunction {
    public final String $academicYearId;
    public final String $levelId;
    public int label;
    public final RegisterStudentViewModel this$0;

    /**
     * The first string becomes levelId and the second academicYearId, the reverse of the field
     * order, so a caller that swaps them sends the ids the wrong way round.
     */
    public UpdateStudentCoroutine(RegisterStudentViewModel registerStudentViewModel, String str, String str2, Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = registerStudentViewModel;
        this.$levelId = str;
        this.$academicYearId = str2;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Passes levelId and then academicYearId, matching the constructor, so the pair keeps its
        // order across launches.
        return new UpdateStudentCoroutine(this.this$0, this.$levelId, this.$academicYearId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UpdateStudentCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                CoroutineLauncher.throwOnFailure(obj);
                // The call takes the level id first and the academic year id second.
                Flow flow = FlowKt.flowOn(new FlowBuilder(new PostWithIdsCall((RemoteDataSource) this.this$0.registrationRepository, this.$levelId, this.$academicYearId, null)), Dispatchers.getIO());
                // Index 4 routes the results to updateStudentState.
                RegisterStudentStateObserver registerStudentStateObserver = new RegisterStudentStateObserver(this.this$0, 4);
                // Set before collect; case 1 then only rethrows a failure.
                this.label = 1;
                if (flow.collect(registerStudentStateObserver, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                CoroutineLauncher.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(ViewUtils.decryptString(6532139082507458402L));

        }
        return UnitValue.INSTANCE;
    }
}
