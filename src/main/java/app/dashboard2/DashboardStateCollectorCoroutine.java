/*
 * Posts one ErrorResult holding PermitMapper's default error into the view model's
 * scheduleChannel. It follows the same two-state suspend-lambda pattern as the dashboard loaders.
 * invoke creates a fresh copy and runs the first pass, which sends the error. If send suspends
 * until the channel accepts the value, the resume arrives in state 1, which only rethrows a
 * failure.
 */
package app.dashboard2;

import com.dalrevo.educationalapp.android.modules.ui.main.fragments.dashboard.DashboardViewModel;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import app.functional.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import profile.ui.PermitMapper;
import kotlinx.coroutines.CoroutineScope;
import app.remote.state.ErrorResult;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import kotlinx.coroutines.channels.Channel;

/**
 * Coroutine that emits a default error into the view model's schedule channel.
 */
public final class DashboardStateCollectorCoroutine extends ArityLambda implements TwoArgFunction {

    /**
     * 0 before the send and 1 once the send has been issued; other values throw.
     */
    public int state;
    public final DashboardViewModel viewModel;
    public DashboardStateCollectorCoroutine(DashboardViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new DashboardStateCollectorCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DashboardStateCollectorCoroutine) create(
                (CoroutineScope) p1, (Continuation) p2
        )).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int id = this.state;
        if (id != 0) {
            if (id == 1) {
                // Reached after a suspended send completes; rethrows if the send failed, for
                // example on a closed channel.
                CoroutineLauncher.throwOnFailure(result);
            } else {
                throw new IllegalStateException(app.viewutil.ViewUtils.decryptString(6531872880434452322L));
            }
        } else {
            CoroutineLauncher.throwOnFailure(result);
            Channel channel = viewModel.scheduleChannel;
            ErrorResult errorResponse = new ErrorResult(
                    PermitMapper.createDefaultError()
            );
            // Set before send so a resume after suspension skips the state-0 branch and does not
            // send the error twice.
            this.state = 1;
            // Channel.send suspends while the channel cannot take the value yet; that marker is
            // passed to the caller.
            if (channel.send(errorResponse, this) == suspended) {
                return suspended;
            }
        }
        return UnitValue.INSTANCE;
    }
}
