/*
 * Suspend lambda that runs a GoogleSignOutCall against the view model's repository and context,
 * then streams each result into the view model through a ProfileStateEmitter with id 0, which
 * targets the profile channel. The call is wrapped in a FlowBuilder and moved onto the IO
 * dispatcher before collection. The index field is the state-machine label that lets a resumed
 * continuation finish instead of starting over.
 */
package profile.ui;

import android.content.Context;

import com.dalrevo.educationalapp.android.modules.ui.main.fragments.profile.ProfileViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.FlowBuilder;
import kotlinx.coroutines.flow.Flow;
import app.functional.TwoArgFunction;
import kotlinx.coroutines.CoroutineScope;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import app.remote.GoogleAuthManager;
import app.remote.GoogleSignOutCall;
import util.functional.Checks;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import app.viewutil.ViewUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class ProfileDataLoader extends ArityLambda implements TwoArgFunction {
    /**
     * Resume label: 0 on the first run and 1 once collection has begun; any other value reaches
     * the IllegalStateException.
     */
    public int index;
    public final Context context;
    public final ProfileViewModel viewModel;

    public ProfileDataLoader(ProfileViewModel viewModel, Context context, Continuation2 completion) {
        super(2, completion);

        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new ProfileDataLoader(viewModel, context, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invoke goes through create, so every run starts on a new instance with index 0 rather
        // than on a reused label.
        return ((ProfileDataLoader) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(UnitValue.INSTANCE);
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
                Context appContext = context;

                // A null context throws here, before the repository is called or any flow is
                // built.
                Checks.checkNotNullParameter(appContext, ViewUtils.decryptString(6531455693081122658L));

                FlowBuilder builder = new FlowBuilder(new GoogleSignOutCall(repository, appContext, null));
                // flowOn runs the call's upstream work on the IO dispatcher while collection stays
                // on the caller's dispatcher.
                Flow flow = FlowKt.flowOn(builder, Dispatchers.getIO());

                ProfileStateEmitter emitter = new ProfileStateEmitter(model, 0);

                // The label is set before collect, so if collect suspends and later resumes this
                // continuation, execution re-enters at case 1 and does not start a second sign-out
                // flow.
                index = 1;
                if (flow.collect(emitter, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }

                return UnitValue.INSTANCE;
            case 1:
                // Resumed after collection: a failure from the flow is rethrown here, and
                // otherwise the run ends with Unit.
                CoroutineLauncher.throwOnFailure(result);

                return UnitValue.INSTANCE;

            default:
                throw new IllegalStateException(ViewUtils.decryptString(6531845392643757922L));
        }
    }

}
