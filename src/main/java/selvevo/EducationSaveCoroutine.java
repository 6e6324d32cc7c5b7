/*
 * Sends a multipart body for a student id through the view model's ApiConfig, or reports an error
 * when the id is empty. An empty studentId sends an ErrorResult built by PermitMapper.errorOf to
 * viewModel.mutableErrors. Otherwise the output of a FetchWithBodyContinuation for studentId and
 * scope is collected by a LoadResultCollector with index 2. state marks which of the two
 * suspension points was reached.
 */
package selvevo;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationAfterGraduate.EditStudentEducationAfterGraduateViewModel;

import profile.ui.PermitMapper;
import app.remote.FetchWithBodyContinuation;
import app.remote.ApiConfig;
import app.remote.state.ErrorResult;
import app.viewutil.ViewUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.channels.Channel;
import app.coroutines.FlowBuilder;
import okhttp3.MultipartBody;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class EducationSaveCoroutine extends fg.h_2
        implements mg.p_2 {

    public int state;
    /**
     * The multipart body sent with the request; it must be non-null when the non-empty branch
     * runs.
     */
    public final MultipartBody scope;
    public final EditStudentEducationAfterGraduateViewModel viewModel;
    public final String studentId;

    /**
     * Takes the student id first, then the view model, then the body; create passes them back in
     * this same order.
     */
    public EducationSaveCoroutine(String studentId0,
            EditStudentEducationAfterGraduateViewModel viewModel1,
            MultipartBody coroutineScope, dg.d_2 continuation) {
        super(2, continuation);
        this.studentId = studentId0;
        this.viewModel = viewModel1;
        this.scope = coroutineScope;
    }

    @Override
    public final dg.d_2 create(Object value, dg.d_2 completion) {
        return new EducationSaveCoroutine(this.studentId, this.viewModel, this.scope, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((EducationSaveCoroutine) create((CoroutineScope) value,
                (kotlin.coroutines.Continuation) completion)).invokeSuspend(zf.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (state) {
            case 0:
                ResultKt.throwOnFailure(result);
                // A null studentId throws NullPointerException here; an empty one takes the error
                // branch and no request is made.
                if (studentId.length() == 0) {

                    Channel errors = viewModel.mutableErrors;
                    ErrorResult error = new ErrorResult(PermitMapper.errorOf(ViewUtils.decryptString(6531727478611613538L)));
                    // Set before send so a suspended send resumes in case 1 rather than sending
                    // the error again.
                    state = 1;
                    if (errors.send(error, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                } else {
                    // viewModel.repository must hold an ApiConfig, or this cast throws
                    // ClassCastException.
                    ApiConfig repository = (ApiConfig) viewModel.repository;
                    ViewUtils.decryptString(6531488029889894242L);
                    Intrinsics.checkNotNullParameter(scope, ViewUtils.decryptString(6531487969760352098L));
                    // The request flow is moved onto Dispatchers.IO before it is collected.
                    Flow flow = FlowKt.flowOn(
                            new FlowBuilder(new FetchWithBodyContinuation(repository, studentId, scope, null)),
                            Dispatchers.getIO());
                    LoadResultCollector collector = new LoadResultCollector(viewModel, 2);
                    // Recorded before collect so a suspended collection resumes in case 2.
                    state = 2;
                    if (flow.collect(collector, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                // Reached when neither the send nor the collection suspended, so the work is
                // already finished.
                return zf.m_2.a;

            case 1: // error path
                ResultKt.throwOnFailure(result);
                    break;
            case 2: // success path
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any state other than 0, 1 or 2 cannot be resumed.
                throw new IllegalStateException(ViewUtils.decryptString(6531727414187104098L));

        }
        return zf.m_2.a;
    }

}
