/*
 * Searches extracurricular data by keyword and query into the view model, as a resumable suspend
 * state machine. On the first pass, an empty keyword sends an ErrorResult built from
 * PermitMapper.defaultError to detailChannel. Any other keyword calls observeSetting(keyword,
 * query) on extracurricularRepository, cast to SettingsRepository, and collects the flow through a
 * ViewModelUpdater of kind 2, which routes each ApiResponse to detailChannel. step records the
 * suspension point so a resumed call only rethrows a failure.
 */
package app.extracurricular;

import app.functional.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.remote.SettingsRepository;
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
import repository.StudentActivityRepository;
import app.viewutil.ViewUtils;

public final class SearchExtracurricularCoroutine extends ArityLambda implements TwoArgFunction {
    public int step;
    public final String keyword;
    public final ExtracurricularViewModel viewModel;
    public final String query;

    public SearchExtracurricularCoroutine(String keyword, ExtracurricularViewModel viewModel, String query, Continuation2 continuation) {
        super(2, continuation);
        this.keyword = keyword;
        this.viewModel = viewModel;
        this.query = query;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // create ignores its value argument and copies keyword, viewModel and query into a new
        // instance at step 0.
        return new SearchExtracurricularCoroutine(keyword, viewModel, query, continuation);
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        return ((SearchExtracurricularCoroutine) create((CoroutineScope) value1, (Continuation) value2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        final CoroutineSingletons decision = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int phase = step;
        final UnitValue result = UnitValue.INSTANCE;

        // Step 1 resumes after send and step 2 after collect; both only rethrow a failure and
        // return Unit. Any other step throws IllegalStateException.
        if (phase != 0) {
            if (phase != 1) {
                if (phase != 2) {
                    throw new IllegalStateException(ViewUtils.decryptString(6531865239687632738L));
                }
                CoroutineLauncher.throwOnFailure(value);
                return result;
            }
            CoroutineLauncher.throwOnFailure(value);
        } else {
            CoroutineLauncher.throwOnFailure(value);
            final String keyword = this.keyword;
            // Only the keyword gates the branch: query is passed through unchecked and may itself
            // be empty. A keyword such as " " is non-empty and reaches the repository.
            final boolean isBlank = keyword.length() == 0;
            final ExtracurricularViewModel viewModel = this.viewModel;

            if (!isBlank) {
                // The repository object must also implement SettingsRepository, or the cast throws
                // ClassCastException.
                final StudentActivityRepository repository = viewModel.extracurricularRepository;
                final String query = this.query;
                final Flow flow = ((SettingsRepository)repository).observeSetting(keyword, query);
                final ViewModelUpdater collector = new ViewModelUpdater(viewModel, 2);

                // Set before collect so that a suspended collect resumes into the step 2 branch.
                step = 2;
                if (flow.collect(collector, this) == decision) {
                    return decision;
                }
                return result;
            }

            final Channel detailFlow = viewModel.detailChannel;
            final ErrorResult defaultError = new ErrorResult(PermitMapper.defaultError());
            step = 1;
            if (detailFlow.send(defaultError, this) == decision) {
                return decision;
            }
        }
        return result;
    }
}
