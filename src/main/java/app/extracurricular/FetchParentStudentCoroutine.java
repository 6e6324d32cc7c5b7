/*
 * Loads extracurricular data for the logged-in parent-student into the view model, as a resumable
 * suspend state machine. On the first pass, an empty keyword sends an ErrorResult built from
 * PermitMapper.parentError to registerChannel. Otherwise the parent-student id from the stored
 * login response is passed to fetchByParentStudent, and the resulting flow is collected by a
 * ViewModelUpdater of kind 1, which routes each ApiResponse to registerChannel. step tracks the
 * suspension point so a resumed call only checks for failure.
 */
package app.extracurricular;

import app.functional.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.remote.ApiConfig;
import com.dalrevo.educationalapp.android.core.data.networking.responses.auth.LoginResponse;
import com.dalrevo.educationalapp.android.modules.ui.main.fragments.extracurricular.ExtracurricularViewModel;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import app.remote.state.ErrorResult;
import profile.ui.PermitMapper;
import repository.ExtracurricularRepository;
import app.viewutil.ViewUtils;

public final class FetchParentStudentCoroutine extends ArityLambda implements TwoArgFunction {
    public int step;
    public final String keyword;
    public final ExtracurricularViewModel viewModel;

    public FetchParentStudentCoroutine(String keyword, ExtracurricularViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.keyword = keyword;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // create drops its value argument and carries keyword and viewModel into a new instance at
        // step 0, so every invoke begins a fresh run.
        return new FetchParentStudentCoroutine(keyword, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        return ((FetchParentStudentCoroutine) create((CoroutineScope) value1, (Continuation) value2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        final CoroutineSingletons decision = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int phase = step;
        final UnitValue result = UnitValue.INSTANCE;
        // Steps 1 and 2 are resumes after send or collect suspended; they rethrow any failure in
        // the resume value and return Unit. Other values throw IllegalStateException.
        if (phase != 0) {
            if (phase != 1) {
                if (phase != 2) {
                    throw new IllegalStateException(ViewUtils.decryptString(6531865445846062946L));
                }
                CoroutineLauncher.throwOnFailure(value);
                return result;
            }
            CoroutineLauncher.throwOnFailure(value);
        } else {
            CoroutineLauncher.throwOnFailure(value);
            final String keyword = this.keyword;
            // The keyword only chooses the branch; it is never passed to the repository. Only
            // length zero counts as empty.
            final boolean isBlank = keyword.length() == 0;
            final ExtracurricularViewModel viewModel = this.viewModel;

            if (!isBlank) {
                final ExtracurricularRepository repository = viewModel.studentRepository;
                final LoginResponse loginResponse = viewModel.preferencesHelper.getLoginResponse();
                // With no stored login response, String.valueOf receives null and yields the text
                // "null", which is then passed as the id. For a response with id 42, the call
                // receives "42".
                final String parentStudentId = String.valueOf(loginResponse != null ? loginResponse.getParentStudentId() : null);
                final Flow flow = ((ApiConfig)repository).fetchByParentStudent(parentStudentId);
                final ViewModelUpdater collector = new ViewModelUpdater(viewModel, 1);

                // Recorded before collect so that a suspended collect resumes into the step 2
                // branch.
                step = 2;
                if (flow.collect(collector, this) == decision) {
                    return decision;
                }
                return result;
            }

            final Channel registerFlow = viewModel.registerChannel;
            final ErrorResult parentError = new ErrorResult(PermitMapper.parentError());

            step = 1;
            if (registerFlow.send(parentError, this) == decision) {
                return decision;
            }
        }
        return result;
    }
}
