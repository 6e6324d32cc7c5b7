/*
 * Suspend state machine that loads a permit's detail for a keyword on behalf of
 * DetailGarveToViewModel. invoke builds a fresh instance through create and starts invokeSuspend,
 * which then switches on label. Label 0 does the work, label 1 resumes after the error send, and
 * label 2 resumes after the flow has been collected. The fetch results reach the view model
 * through PermitDetailCollector with id 0.
 */
package app.garveto.detail;

import app.coroutines.FlowBuilder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.functional.TwoArgFunction;

import app.remote.FetchPlainContinuation;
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

/**
 * Loads the permit detail. An empty keyword posts an ErrorResult to eventChannel without calling
 * the repository. Otherwise the fetch flow runs on Dispatchers.getIO() and is collected into
 * eventChannel.
 */
public final class PermitDetailLoadCoroutine2 extends ArityLambda implements TwoArgFunction {
    /**
     * Captured from the launching call; a null value would throw at length().
     */
    public final String $keyword;
    public final DetailGarveToViewModel viewModel;
    /**
     * Resume point of the state machine; it is written just before each suspending call so the
     * next invokeSuspend enters the matching case.
     */
    public int label;

    public PermitDetailLoadCoroutine2(String keyword, DetailGarveToViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.$keyword = keyword;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Each call returns a new instance that has the same keyword and view model but its own
        // label starting at 0.
        return new PermitDetailLoadCoroutine2($keyword, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        PermitDetailLoadCoroutine2 coroutine2 = (PermitDetailLoadCoroutine2) create(scope, continuation2);
        return coroutine2.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int curr = this.label;
        Object current = UnitValue.INSTANCE;

        switch (curr) {
            case 0: {
                // Rethrows when the coroutine was resumed with a failure result instead of a
                // value.
                CoroutineLauncher.throwOnFailure(obj);
                String $keyword = this.$keyword;

                boolean ok = $keyword.length() == 0;
                final DetailGarveToViewModel viewModel = this.viewModel;

                if (!ok) {
                    // The cast requires the view model's repository to be a SettingsRepository,
                    // and getClass() throws if it is null.
                    SettingsRepository repository = (SettingsRepository) viewModel.repository;
                    repository.getClass();
                    ViewUtils.decryptString(6531461001660700514L);
                    FetchPlainContinuation fetch = new FetchPlainContinuation(repository, $keyword, null);
                    // FlowBuilder wraps the fetch, and flowOn runs that upstream work on the IO
                    // dispatcher while collection stays in this coroutine's context.
                    Flow flow = FlowKt.flowOn(new FlowBuilder(fetch), Dispatchers.getIO());

                    PermitDetailCollector collector = new PermitDetailCollector(viewModel, 0);
                    // Stored before collect so that, if collect suspends, the later resume lands
                    // in case 2.
                    this.label = 2;

                    // When collect completes without suspending, the unit value is returned right
                    // away and case 2 is never entered.
                    if (flow.collect(collector, this) == suspended) {
                        return suspended;
                    }

                    return current;
                }

                // This is the same channel that collector id 0 feeds, so observers of eventChannel
                // see the empty-keyword error where fetch results would arrive.
                Channel channel = viewModel.eventChannel;
                Exception error = new Exception(ViewUtils.decryptString(6531354963213129570L));
                ErrorResult result = new ErrorResult(error);
                // send may suspend while the channel cannot take the element; label 1 lets the
                // resume simply finish.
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
                // Reached only for a label other than 0, 1 or 2, none of which this body ever
                // sets.
                throw new IllegalStateException(ViewUtils.decryptString(6531354563781171042L));
            }
        }
        
        return current;
    }
}
