/*
 * Loads extracurricular data for a keyword into the view model, as a resumable suspend state
 * machine. On the first pass, an empty keyword sends an ErrorResult built from
 * PermitMapper.defaultError to listChannel. Any other keyword collects
 * studentRepository.fetchExtracurriculars through a ViewModelUpdater of kind 0, which forwards
 * each ApiResponse to listChannel. The step field records which suspension point was reached, so a
 * resumed call only checks for failure and finishes.
 */
package app.extracurricular;

import app.functional.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.remote.ApiConfig;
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
import app.viewutil.ViewUtils;

public final class FetchExtracurricularsCoroutine extends ArityLambda implements TwoArgFunction {
    public int step;
    public final String keyword;
    public final ExtracurricularViewModel viewModel;

    public FetchExtracurricularsCoroutine(String keyword, ExtracurricularViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.keyword = keyword;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new FetchExtracurricularsCoroutine(keyword, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        return ((FetchExtracurricularsCoroutine) create((CoroutineScope) value1, (Continuation) value2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        final CoroutineSingletons decision = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int phase = step;
        final UnitValue result = UnitValue.INSTANCE;
        // A nonzero step means a suspended send (1) or collect (2) has resumed: the resume value
        // is checked for failure and Unit is returned. Any other step is an illegal resume and
        // throws.
        if (phase != 0) {
            if (phase != 1) {
                if (phase != 2) {
                    throw new IllegalStateException(ViewUtils.decryptString(6531865652004493154L));
                }
                CoroutineLauncher.throwOnFailure(value);
                return result;
            }
            CoroutineLauncher.throwOnFailure(value);
        } else {
            CoroutineLauncher.throwOnFailure(value);
            final String keyword = this.keyword;
            // Only a zero-length keyword counts as empty. A keyword of spaces such as "  " still
            // goes to the repository.
            final boolean isBlank = keyword.length() == 0;
            final ExtracurricularViewModel viewModel = this.viewModel;

            if (!isBlank) {
                final Flow flow = ((ApiConfig)viewModel.studentRepository).fetchExtracurriculars(keyword);
                final ViewModelUpdater collector = new ViewModelUpdater(viewModel, 0);
                // The step is stored before the suspending call so that, if collect returns
                // COROUTINE_SUSPENDED, the later resume lands in the step 2 branch and not back at
                // the start.
                step = 2;
                if (flow.collect(collector, this) == decision) {
                    return decision;
                }
                return result;
            }

            final Channel listFlow = viewModel.listChannel;
            final ErrorResult defaultError = new ErrorResult(PermitMapper.defaultError());
            // Set to 1 before send for the same reason: a suspended send resumes into the step 1
            // branch, which only rethrows a failure.
            step = 1;
            if (listFlow.send(defaultError, this) == decision) {
                return decision;
            }
        }
        return result;
    }
}
