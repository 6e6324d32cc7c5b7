/*
 * Suspend state machine that refreshes a permit for a keyword on behalf of DetailGarveToViewModel.
 * It calls the repository through ApiCallWithPath and reports on resultChannel, unlike
 * PermitDetailLoadCoroutine2, which reports on eventChannel. An empty keyword sends an ErrorResult
 * to resultChannel without touching the repository. Any other keyword runs the call flow on the IO
 * dispatcher and collects it with PermitDetailCollector id 1, which also forwards to
 * resultChannel.
 */
package app.garveto.detail;

import app.coroutines.FlowBuilder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.functional.TwoArgFunction;

import app.remote.ApiCallWithPath;
import app.remote.SettingsRepository;

import app.remote.state.ErrorResult;

import app.viewutil.ViewUtils;

import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.detail.DetailGarveToViewModel;

import continuation.lambdas.ArityLambda;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class PermitDetailRefreshCoroutine2 extends ArityLambda implements TwoArgFunction {
    public final String $keyword;
    public final DetailGarveToViewModel viewModel;
    /**
     * Label 0 starts the work, label 1 resumes after the error send, and label 2 resumes after
     * collection; the label is set before each suspending call.
     */
    public int label;

    public PermitDetailRefreshCoroutine2(String keyword, DetailGarveToViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.$keyword = keyword;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // A fresh instance per run keeps each run's label separate while reusing the same keyword
        // and view model.
        return new PermitDetailRefreshCoroutine2($keyword, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        PermitDetailRefreshCoroutine2 coroutine2 = (PermitDetailRefreshCoroutine2) create(scope, continuation2);
        return coroutine2.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int curr = this.label;
        Object current = UnitValue.INSTANCE;

        switch (curr) {
            case 0: {
                // Propagates a failure the coroutine was resumed with before any work starts.
                CoroutineLauncher.throwOnFailure(obj);
                String $keyword = this.$keyword;

                // Only an exactly empty string takes the error path; a blank string such as " "
                // still calls the repository.
                boolean ok = $keyword.length() == 0;
                final DetailGarveToViewModel viewModel = this.viewModel;

                if (!ok) {
                    // The view model's repository must be a SettingsRepository or the cast fails;
                    // getClass() then throws on a null repository.
                    SettingsRepository repository = (SettingsRepository) viewModel.repository;
                    repository.getClass();
                    ViewUtils.decryptString(6531461259358738274L);
                    ApiCallWithPath call = new ApiCallWithPath(repository, $keyword, null);
                    // Wrapping the call in FlowBuilder and applying flowOn moves the network work
                    // onto the IO dispatcher, while collection stays on this coroutine's
                    // dispatcher.
                    Flow flow = FlowKt.flowOn(new FlowBuilder(call), Dispatchers.getIO());

                    // Id 1 makes each collected ApiResponse go to resultChannel.
                    PermitDetailCollector collector = new PermitDetailCollector(viewModel, 1);
                    // Set before collect so that a suspended collect resumes into case 2.
                    this.label = 2;

                    if (flow.collect(collector, this) == suspended) {
                        return suspended;
                    }

                    return current;
                }

                // The error goes to the same resultChannel that successful refreshes use, so a
                // single observer handles both outcomes.
                Channel channel = viewModel.resultChannel;
                Exception error = new Exception(ViewUtils.decryptString(6531354357622740834L));
                ErrorResult result = new ErrorResult(error);
                // If send suspends, label 1 makes the later resume only check for failure and
                // return.
                this.label = 1;

                if (channel.send(result, this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1: {
                CoroutineLauncher.throwOnFailure(obj);
                break;
            }
            case 2: {
                CoroutineLauncher.throwOnFailure(obj);
                return current;
            }
            default: {
                // Only reachable if label holds a value outside 0 to 2, which this class never
                // assigns.
                throw new IllegalStateException(ViewUtils.decryptString(6531353941010913122L));
            }
        }

        return current;
    }
}
