/*
 * Suspend lambda that requests the parent-student record and publishes the outcome on the view
 * model's update channel. An empty query sends an ErrorResult built from
 * PermitMapper.emptyParentError without contacting the repository. Otherwise the id is taken from
 * the stored login response and passed to fetchParentStudent, and the flow is collected by a
 * LessonStateCollector of kind 2, which also targets updateChannel. label 1 or 2 marks which
 * suspending call a resumption returns from.
 */
package app.velnevia;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import app.functional.TwoArgFunction;
import app.remote.state.ErrorResult;
import app.viewutil.ViewUtils;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import continuation.lambdas.ArityLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import profile.ui.PermitMapper;
import app.remote.ApiConfig;
import repository.ExtracurricularRepository;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

import com.dalrevo.educationalapp.android.core.data.networking.responses.auth.LoginResponse;
import com.dalrevo.educationalapp.android.modules.ui.main.fragments.velneVia.VelneViaViewModel;

public final class ParentStudentFetcher extends ArityLambda implements TwoArgFunction {
    /**
     * 0 before any work, 1 after the error send, 2 after the fetch collection has started.
     */
    public int label;
    public final VelneViaViewModel viewModel;
    public final String query;

    public ParentStudentFetcher(String query, VelneViaViewModel viewModel, Continuation2 completion) {
        super(2, completion);
        this.query = query;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new ParentStudentFetcher(this.query, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ParentStudentFetcher) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.label) {
            case 0:
                CoroutineLauncher.throwOnFailure(result);
                // The query is checked only for emptiness; the request itself uses the stored
                // parent-student id, not the query text.
                if (query.length() == 0) {
                    Channel flow = this.viewModel.updateChannel;
                    ErrorResult error = new ErrorResult(PermitMapper.emptyParentError());
                    // Set before send so a suspended send resumes into case 1.
                    this.label = 1;
                    if (flow.send(error, (Continuation2) this) == suspended) {
                        return suspended;
                    }
                } else {
                    ExtracurricularRepository repository = this.viewModel.studentRepository;
                    LoginResponse response = this.viewModel.preferencesHelper.getLoginResponse();
                    // String.valueOf turns a missing login response, or a null id, into the text
                    // "null", which is then passed to fetchParentStudent.
                    String id = String.valueOf(response != null ? response.getParentStudentId() : null);
                    Flow flow2 = ((ApiConfig) repository).fetchParentStudent(id);
                    // Kind 2 falls into the collector's default branch, so emissions go to
                    // updateChannel.
                    LessonStateCollector collector = new LessonStateCollector(this.viewModel, 2);
                    this.label = 2;
                    if (flow2.collect(collector, (Continuation2) this) == suspended) {
                        return suspended;
                    }
                }
                // Reached when neither send nor collect suspended.
                return unit;
            case 1:
                // Resumed after the error send; a failure is rethrown, otherwise Unit.
                CoroutineLauncher.throwOnFailure(result);
                return unit;
            case 2:
                CoroutineLauncher.throwOnFailure(result);
                return unit;
        }
        // Only labels 0, 1 and 2 are valid resume points.
        throw new IllegalStateException(ViewUtils.decryptString(6531852732742866786L));
    }
}
