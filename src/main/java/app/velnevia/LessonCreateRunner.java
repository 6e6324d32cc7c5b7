/*
 * Suspend lambda that loads lesson data for three ids and pushes each result into the view model's
 * schedule channel. invoke copies the captured fields into a fresh instance through create and
 * starts its invokeSuspend. On the first pass the three ids are checked for null, wrapped with the
 * view model's lessonRepository in an ItemPageRequest, and run as a flow on the IO dispatcher.
 * That flow is collected by a LessonStateCollector of kind 1, which hands every emitted
 * ApiResponse to updateState with scheduleChannel. label records whether collection has begun, so
 * a resumed call only rethrows any failure and finishes.
 */
package app.velnevia;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import app.coroutines.FlowBuilder;
import app.functional.TwoArgFunction;
import app.viewutil.ViewUtils;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import continuation.lambdas.ArityLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.remote.ItemPageRequest;
import app.remote.SettingsRepository;
import util.functional.Checks;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

import com.dalrevo.educationalapp.android.modules.ui.main.fragments.velneVia.VelneViaViewModel;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class LessonCreateRunner extends ArityLambda implements TwoArgFunction {
    /**
     * Resume point of the state machine: 0 before collecting, 1 after collection has been started.
     */
    public int label;
    public final VelneViaViewModel viewModel;
    public final String firstId;
    public final String secondId;
    public final String thirdId;

    public LessonCreateRunner(VelneViaViewModel viewModel,
                              String firstId,
                              String secondId,
                              String thirdId,
                              Continuation2 completion) {
        // Arity 2 matches the two arguments invoke takes, a scope and a continuation.
        super(2, completion);
        this.viewModel = viewModel;
        this.firstId = firstId;
        this.secondId = secondId;
        this.thirdId = thirdId;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new LessonCreateRunner(
                this.viewModel,
                this.firstId,
                this.secondId,
                this.thirdId,
                completion
        );
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation works on a fresh copy, so label always starts at 0 for that run.
        return ((LessonCreateRunner) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspendReturnValue = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                // A failed resumption result is rethrown here before any work starts.
                CoroutineLauncher.throwOnFailure(result);

                VelneViaViewModel viewModel = this.viewModel;
                SettingsRepository repo = (SettingsRepository) viewModel.lessonRepository;

                String classroomGroupId = this.firstId;
                String studentId = this.secondId;
                String lessonDate = this.thirdId;

                // Each id must be non-null; a null one makes Checks throw before any request is
                // built.
                Checks.checkParameterNotNull(classroomGroupId, ViewUtils.decryptString(6531463613000816482L));
                Checks.checkParameterNotNull(studentId, ViewUtils.decryptString(6531463574346110818L));
                Checks.checkParameterNotNull(lessonDate, ViewUtils.decryptString(6531463539986372450L));

                // The trailing null is passed as the last constructor argument of ItemPageRequest.
                ItemPageRequest block = new ItemPageRequest(repo, classroomGroupId, studentId, lessonDate, null);
                // flowOn moves the request's upstream work to the IO dispatcher, while collection
                // stays on the caller's dispatcher.
                Flow flow = FlowKt.flowOn(new FlowBuilder(block), Dispatchers.getIO());

                // Kind 1 routes every emission to scheduleChannel.
                LessonStateCollector lessonStateCollector = new LessonStateCollector(viewModel, 1);
                // The label is set before collect so that, if collect suspends, the later
                // resumption lands in case 1 rather than starting the request again.
                this.label = 1;
                if (flow.collect(lessonStateCollector, (Continuation2) this) == suspendReturnValue) {
                    return suspendReturnValue;
                }
                break;

            case 1:
                // Reached after a suspended collect resumes; a failure is rethrown, otherwise the
                // lambda completes with Unit.
                CoroutineLauncher.throwOnFailure(result);
                break;

            default:
                // Any label other than 0 or 1 means the state machine was resumed in an impossible
                // state.
                throw new IllegalStateException(ViewUtils.decryptString(6531852938901296994L));
        }
        return UnitValue.INSTANCE;
    }
}
