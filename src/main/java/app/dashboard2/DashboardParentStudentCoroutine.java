/*
 * Requests dashboard data keyed by the parent student id stored with the current login. The first
 * pass reads the login response from the view model's preferencesHelper and asks its
 * authRepository, used as ApiConfig, for a flow through fetchByStudentId. It then collects that
 * flow into a DashboardStateCollector with index 2. State 1 is recorded before collecting, so a
 * resumption after suspension only rethrows a failed result and returns Unit.
 */
package app.dashboard2;

import com.dalrevo.educationalapp.android.core.data.networking.responses.auth.LoginResponse;
import com.dalrevo.educationalapp.android.modules.ui.main.fragments.dashboard.DashboardViewModel;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.functional.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.remote.ApiConfig;
import repository.ExtracurricularRepository;
import kotlinx.coroutines.CoroutineScope;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

/**
 * Coroutine that fetches data for the logged-in user's parent student id
 * and collects it into the view model.
 */
public final class DashboardParentStudentCoroutine extends ArityLambda implements TwoArgFunction {

    /**
     * 0 on the first pass and 1 after collection has begun; other values are rejected with an
     * IllegalStateException.
     */
    public int state;
    public final DashboardViewModel viewModel;
    public DashboardParentStudentCoroutine(DashboardViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new DashboardParentStudentCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DashboardParentStudentCoroutine) create(
                (CoroutineScope) p1, (Continuation) p2
        )).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int id = this.state;
        if (id != 0) {
            if (id == 1) {
                // Resumption after the collect suspended; a failed result is rethrown here.
                CoroutineLauncher.throwOnFailure(result);
            } else {
                throw new IllegalStateException(app.viewutil.ViewUtils.decryptString(6531872674276022114L));
            }
        } else {
            CoroutineLauncher.throwOnFailure(result);
            DashboardViewModel viewModel = this.viewModel;
            ExtracurricularRepository repository = viewModel.authRepository;
            // May be null, in which case no id is available to read.
            LoginResponse loginResponse = viewModel.preferencesHelper.getLoginResponse();

            // With no login response the ternary yields null, and String.valueOf turns that into
            // the text "null", which is then passed as the id. No flowOn is applied here, so the
            // flow runs in the collector's context unless fetchByStudentId changes it itself.
            Flow profileFlow = ((ApiConfig) repository).fetchByStudentId(String.valueOf(loginResponse != null ? loginResponse.getParentStudentId() : null));
            FlowCollector collector = new DashboardStateCollector(viewModel, 2);
            // Recorded before collect so that a resume enters the state-1 branch rather than
            // repeating the fetch.
            this.state = 1;
            // A suspended collect is reported upward; a collect that returns directly lets the
            // lambda finish with Unit.
            if (profileFlow.collect(collector, this) == suspended) {
                return suspended;
            }
        }
        return UnitValue.INSTANCE;
    }
}
