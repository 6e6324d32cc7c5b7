/*
 * Suspend lambda that runs a FetchEndpointOnce call against the view model's repository and feeds
 * each emitted response into photoChannel through a ProfileStateEmitter with id 1. Its shape
 * matches ProfileDataLoader: the call is wrapped in a FlowBuilder, its upstream runs on the IO
 * dispatcher, and the index label makes a resumed run finish instead of restarting.
 */
package profile.ui;

import com.dalrevo.educationalapp.android.modules.ui.main.fragments.profile.ProfileViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.FlowBuilder;
import kotlinx.coroutines.flow.Flow;
import app.functional.TwoArgFunction;
import kotlinx.coroutines.CoroutineScope;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import app.remote.FetchEndpointOnce;
import app.remote.GoogleAuthManager;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import app.viewutil.ViewUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class ProfileSyncLoader extends ArityLambda implements TwoArgFunction {
    /**
     * 0 before the flow starts and 1 once collection has begun; any other value reaches the
     * IllegalStateException.
     */
    public int index;
    public final ProfileViewModel viewModel;

    public ProfileSyncLoader(ProfileViewModel viewModel, Continuation2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new ProfileSyncLoader(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create returns a new instance, so separate invocations never share a label.
        return ((ProfileSyncLoader) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(UnitValue.INSTANCE);
    }

    // State 0 starts collecting the flow, state 1 resumes after collection finished.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (index) {
            case 0:
                CoroutineLauncher.throwOnFailure(result);
                ProfileViewModel model = viewModel;

                GoogleAuthManager repository = (GoogleAuthManager) model.profileRepository;
                // Unlike the sign-out loader, the call receives only the repository, and no
                // context is checked or passed.
                FlowBuilder builder = new FlowBuilder(new FetchEndpointOnce(repository, null));

                Flow flow = FlowKt.flowOn(builder, Dispatchers.getIO());

                ProfileStateEmitter emitter = new ProfileStateEmitter(model, 1);

                // The label is set before collect, so a suspended collection resumes in case 1
                // rather than fetching again.
                index = 1;
                if (flow.collect(emitter, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }

                return UnitValue.INSTANCE;
            case 1:
                // Resumed after collection: a failure is rethrown here, and otherwise the run ends
                // with Unit.
                CoroutineLauncher.throwOnFailure(result);

                return UnitValue.INSTANCE;

            default:
                throw new IllegalStateException(ViewUtils.decryptString(6531845186485327714L));
        }
    }

}
