/*
 * Suspend lambda that sends a request for one input string and routes the outcome to the view
 * model's personalChannel. invoke creates a fresh copy with state 0 and runs invokeSuspend, a
 * resumable state machine. An empty input skips the repository and sends a default error;
 * otherwise force chooses the request and the collector kind, 1 or 2, both of which forward to
 * personalChannel.
 */
package app.parentdata.detail;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.personalData.DetailParentDataViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines.FlowBuilder;

import app.functional.TwoArgFunction;

import app.viewutil.ViewUtils;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.CoroutineScope;

import continuation.lambdas.ArityLambda;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import profile.ui.PermitMapper;

import app.remote.ApiConfig;
import app.remote.FetchItemByKeyState;
import app.remote.FetchItemRequest;

import app.remote.state.ErrorResult;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

// Runs one of two repository requests for the input on the IO dispatcher, or emits an error when the input is empty.
public final class SaveParentDataSuspend extends ArityLambda implements TwoArgFunction {
    public final String input;
    /**
     * 0 before the first run, 1 while suspended sending the error, 2 or 3 while suspended
     * collecting the forced or unforced flow.
     */
    public int state;
    public final DetailParentDataViewModel viewModel;
    /**
     * Chosen at construction and carried into every copy made by create.
     */
    public final boolean force;

    public SaveParentDataSuspend(String str, DetailParentDataViewModel detailParentDataViewModel, boolean forceSeed, Continuation2 continuation2) {
        super(2, continuation2);
        this.input = str;
        this.viewModel = detailParentDataViewModel;
        this.force = forceSeed;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        DetailParentDataViewModel detailParentDataViewModel = this.viewModel;
        boolean z = this.force;
        return new SaveParentDataSuspend(this.input, detailParentDataViewModel, z, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the scope argument; each call runs a new instance starting in state 0.
        return ((SaveParentDataSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = this.state;
        Object obj3 = UnitValue.INSTANCE;
        DetailParentDataViewModel detailParentDataViewModel = this.viewModel;
        switch (i2) {
            case 0:
                CoroutineLauncher.throwOnFailure(obj);
                String str = this.input;
                boolean z = str.length() == 0;
                if (z) {
                    Channel personalChannel = detailParentDataViewModel.personalChannel;
                    ErrorResult errorResult = new ErrorResult(PermitMapper.createDefaultError());
                    // Set before the send so that, if send suspends, resuming enters case 1 and
                    // returns Unit.
                    this.state = 1;
                    if (personalChannel.send(errorResult, this) == obj2) {
                        return obj2;
                    }
                    break;
                }
                // force picks FetchItemByKeyState. Otherwise FetchItemRequest is used. Both are
                // wrapped in FlowBuilder and tied to Dispatchers.getIO() before collection.
                if (this.force) {
                    // Example: force true with input "7" sets state 2, runs FetchItemByKeyState
                    // for "7" on the IO dispatcher and collects with kind 1.
                    this.state = 2;
                    ApiConfig apiConfig = (ApiConfig) detailParentDataViewModel.repository;
                    apiConfig.getClass();
                    ViewUtils.decryptString(6531489498768709474L);
                    // flowOn moves only the upstream request work to the IO dispatcher; the
                    // collector still runs in this coroutine's context.
                    if (((Flow) FlowKt.flowOn(new FlowBuilder(new FetchItemByKeyState(apiConfig, str, null)), Dispatchers.getIO())).collect(new ViewModelCollector(detailParentDataViewModel, 1), this) == obj2) {
                        return obj2;
                    }
                    break;
                } else {
                    // Example: force false with input "7" sets state 3 and collects the
                    // FetchItemRequest flow with kind 2.
                    this.state = 3;
                    ApiConfig apiConfig2 = (ApiConfig) detailParentDataViewModel.repository;
                    apiConfig2.getClass();
                    ViewUtils.decryptString(6531489361329756002L);
                    if (((Flow) FlowKt.flowOn(new FlowBuilder(new FetchItemRequest(apiConfig2, str, null)), Dispatchers.getIO())).collect(new ViewModelCollector(detailParentDataViewModel, 2), this) == obj2) {
                        return obj2;
                    }
                    break;
                }
            case 1:
                CoroutineLauncher.throwOnFailure(obj);
                break;
            case 2:
            // Both collection paths resume here and finish with Unit, since the collector has
            // already forwarded every response.
            case 3:
                CoroutineLauncher.throwOnFailure(obj);
                return obj3;
            default:
                // Any state outside 0 to 3 is rejected.
                throw new IllegalStateException(ViewUtils.decryptString(6531823874857604962L));
        }
        return obj3;
    }
}
