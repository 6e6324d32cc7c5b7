/*
 * invoke makes a fresh copy with state 0 and runs invokeSuspend, a resumable state machine in
 * which state records which suspension point to resume at. Both paths end at familyChannel: the
 * error path sends to it directly, and the data path reaches it through a kind-0
 * ViewModelCollector.
 */
package app.parentdata.detail;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.personalData.DetailParentDataViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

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

import app.remote.state.ErrorResult;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

// Collects the repository data for the input into the view model, or emits an error when the input is empty.
public final class LoadParentDataSuspend extends ArityLambda implements TwoArgFunction {
    public final String input;
    /**
     * 0 before the first run, 1 while suspended in the error send, 2 while suspended collecting
     * the flow.
     */
    public int state;
    public final DetailParentDataViewModel viewModel;

    public LoadParentDataSuspend(String str, DetailParentDataViewModel detailParentDataViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.input = str;
        this.viewModel = detailParentDataViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new LoadParentDataSuspend(this.input, this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the scope argument; each call runs a new instance, so state starts at 0.
        return ((LoadParentDataSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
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
                    Channel familyChannel = detailParentDataViewModel.familyChannel;
                    ErrorResult errorResult = new ErrorResult(PermitMapper.createError(ViewUtils.decryptString(6531824093900937058L)));
                    // State is set before the send, so if send returns COROUTINE_SUSPENDED the
                    // resume lands in case 1 and just returns Unit.
                    this.state = 1;
                    if (familyChannel.send(errorResult, this) == obj2) {
                        return obj2;
                    }
                    break;
                }
                // Example: input "42" skips the error branch, sets state 2 and collects
                // loadParentData("42") into familyChannel.
                Flow flow = ((ApiConfig) detailParentDataViewModel.repository).loadParentData(str);
                ViewModelCollector collector = new ViewModelCollector(detailParentDataViewModel, 0);
                this.state = 2;
                if (flow.collect(collector, this) == obj2) {
                    return obj2;
                }
                // Reached when collection finished without suspending.
                return obj3;
            case 1:
                CoroutineLauncher.throwOnFailure(obj);
                break;
            case 2:
                CoroutineLauncher.throwOnFailure(obj);
                // Collection has already completed when resumed here, so the lambda only returns
                // Unit.
                return obj3;
            default:
                // Any state other than 0, 1 or 2 is rejected.
                throw new IllegalStateException(ViewUtils.decryptString(6531824081016035170L));
        }
        return obj3;
    }
}
