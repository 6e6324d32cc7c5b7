/*
 * Loads a student's scholarship data for DetailScholarshipStudentDataViewModel, or reports a
 * missing id. An empty student id sends an ErrorResult built from PermitMapper.missingIdException
 * on the view model's mutableEvents channel. Any other id goes to the repository's scholarship
 * stream, which a ViewModelDispatcher bound to the view model collects. Each branch records its
 * own step, 1 or 2, before its possibly suspending call, and each resumed step only rethrows a
 * failure.
 */
package app.scholarship.detail;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.scholarship.DetailScholarshipStudentDataViewModel;

import app.coroutines.ViewModelDispatcher;

import profile.ui.PermitMapper;

import app.remote.ApiConfig;

import app.remote.state.ErrorResult;

import app.viewutil.ViewUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.channels.Channel;
import kotlin.ResultKt;

public final class ScholarshipLoadCoroutine extends fg.h_2 implements mg.p_2 {

    public int step;
    /**
     * Must be non-null: invokeSuspend calls length() on it, so a null id throws a
     * NullPointerException on the first pass.
     */
    public final String studentId;
    public final DetailScholarshipStudentDataViewModel viewModel;

    public ScholarshipLoadCoroutine(String studentId,
                                    DetailScholarshipStudentDataViewModel viewModel,
                                    kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.studentId = studentId;
        this.viewModel = viewModel;
    }

    @Override
    public final dg.d_2 create(Object obj, dg.d_2 completion) {
        return new ScholarshipLoadCoroutine(studentId, viewModel, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj;
        ScholarshipLoadCoroutine coroutine = new ScholarshipLoadCoroutine(studentId, viewModel, completion);
        zf.m_2 unitValue = zf.m_2.a;
        return coroutine.invokeSuspend(unitValue);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (step) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Only the empty string counts as missing; a blank id such as a single space is
                // still sent to the repository.
                if (studentId.length() == 0) {
                    Channel mutableEvents = viewModel.mutableEvents;
                    ErrorResult errorResult = new ErrorResult(PermitMapper.missingIdException());
                    // Set before send, so resuming after a suspended send goes to case 1 and the
                    // error is not sent twice.
                    this.step = 1;
                    if (mutableEvents.send(errorResult, this) == suspended) {
                        return suspended;
                    }
                } else {
                    final DetailScholarshipStudentDataViewModel model = viewModel;
                    // The repository field must hold an ApiConfig for this cast to succeed.
                    final Flow flow = ((ApiConfig) model.repository)
                            .fetchScholarships(studentId);
                    final ViewModelDispatcher coroutineDispatcher = new ViewModelDispatcher(model, 21);
                    // Step 2 keeps this suspension point apart from the error path's step 1,
                    // though both resume cases only check for failure.
                    this.step = 2;
                    if (flow.collect(coroutineDispatcher, this) == suspended)
                        return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(ViewUtils.decryptString(6531752174673565538L));
        }
        zf.m_2 unitValue = zf.m_2.a;
        return unitValue;
    }
}
