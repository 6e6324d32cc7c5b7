/*
 * Suspend lambda that turns a loaded student profile into a schedule request. It takes the
 * institution id, the classroom group id and the student id from the captured
 * ProfileStudentResponse, converts each to text, and passes them to the owner's view model through
 * loadSchedule. The lambda never suspends; it rethrows a failed result and otherwise completes
 * with Unit right after the call.
 */
package app.velnevia;

import kotlinx.coroutines.CoroutineScope;
import app.functional.TwoArgFunction;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.Institution;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse;
import com.dalrevo.educationalapp.android.modules.ui.main.fragments.velneVia.VelneViaViewModel;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

public final class StudentProfileLoader extends ArityLambda implements TwoArgFunction {
    public final VelneViaFragment owner;
    /**
     * The profile whose ids drive the schedule request, captured when the lambda is built.
     */
    public final ProfileStudentResponse response;

    public StudentProfileLoader(VelneViaFragment fragment,
                                ProfileStudentResponse response,
                                Continuation2 continuation) {
        super(2, continuation);
        this.owner = fragment;
        this.response = response;
    }

    @Override
    public Continuation2 create(Object value, Continuation2 completion) {
        // The incoming value is ignored; the same fragment and profile are carried into the new
        // instance.
        return new StudentProfileLoader(
                this.owner,
                this.response,
                completion
        );
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((StudentProfileLoader) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspendReturnValue = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineLauncher.throwOnFailure(result);

        int unused = VelneViaFragment.DEFAULT_INDEX;
        VelneViaViewModel viewModel = owner.getViewModel();

        Institution institution = response.getInstitution();
        // A profile without an institution yields the text "null" instead of failing, and that
        // text is still sent as the institution id.
        String instId = String.valueOf(institution != null
                ? institution.getId()
                : null);
        // Both ids go through String.valueOf, so a null value also becomes "null".
        String grpId = String.valueOf(response.getClassroomGroupId());
        String stdId = String.valueOf(response.getId());

        // Arguments are passed in the order institution, classroom group, student.
        viewModel.loadSchedule(instId, grpId, stdId);

        return UnitValue.INSTANCE;
    }
}
