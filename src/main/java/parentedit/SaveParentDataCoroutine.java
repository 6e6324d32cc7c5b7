/*
 * A suspend lambda that posts the parent profile payload under key through the view model's
 * repository. It collects the resulting flow into a ViewModelDispatcher tied to that view model.
 * It runs as a two-state machine: state 0 starts the request, and state 1 is the resume after
 * collect has suspended. invoke creates a fresh copy on the given continuation and runs it with
 * Unit.
 */
package parentedit;

import continuation.lambdas.ArityLambda;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import app.coroutines.ViewModelDispatcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.TwoArgFunction;
import app.remote.ApiConfig;
import app.viewutil.ViewUtils;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.garbeNix.main.EditProfileParentMainDataViewModel;

import util.functional.UnitValue;

import kotlinx.coroutines.CoroutineScope;

import data.repository.ExtracurricularRepository;

import kotlinx.coroutines.flow.Flow;
import com.google.gson.JsonObject;
import kotlin.ResultKt;

public final class SaveParentDataCoroutine extends ArityLambda implements TwoArgFunction {
    public final JsonObject payload;
    /**
     * Is 0 before the request starts and 1 once collection has begun; any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    public int state;
    public final EditProfileParentMainDataViewModel viewModel;
    public final String key;

    public SaveParentDataCoroutine(EditProfileParentMainDataViewModel viewModel, String key, JsonObject payload, Continuation2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.key = key;
        this.payload = payload;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        String key = this.key;
        JsonObject payload = this.payload;
        return new SaveParentDataCoroutine(viewModel, key, payload, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per invocation means each run starts at state 0.
        return ((SaveParentDataCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentState = state;
        if (currentState != 0) {
            if (currentState != 1) {
                throw new IllegalStateException(ViewUtils.decryptString(6531794862353520482L));
            }
            // On the resume path, a failure carried by result is rethrown; otherwise the coroutine
            // finishes with Unit.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            EditProfileParentMainDataViewModel viewModel = this.viewModel;
            ExtracurricularRepository repository = viewModel.repository;
            JsonObject payload = this.payload;
            // The repository field is cast, so at runtime it must be an ApiConfig.
            Flow flow = ((ApiConfig) repository).postData(payload, key);
            ViewModelDispatcher dispatcher = new ViewModelDispatcher(viewModel, 11);
            // state is set before collect so that, if collect suspends, the resume takes the
            // state-1 branch instead of posting again.
            state = 1;
            // Returning COROUTINE_SUSPENDED hands control back to the caller; if collection
            // completes without suspending, Unit is returned.
            if (flow.collect(dispatcher, this) == suspended) {
                return suspended;
            }
        }
        return UnitValue.INSTANCE;
    }
}
