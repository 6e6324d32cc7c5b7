/*
 * A suspend lambda that sends a request with email, password, name, a remember-me flag and a token
 * through the view model's repository, and forwards each response to the view model. The request
 * flow is moved onto the IO dispatcher. Collecting it with a LoginStateCollector in mode 0 sends
 * each ApiResponse to the view model's event channel. state works as a resume marker: 0 starts the
 * collection, 1 resumes after a suspended collect, and anything else throws.
 */
package app.login;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.FlowBuilder;
import app.functional.TwoArgFunction;
import app.viewutil.ViewUtils;

import kotlinx.coroutines.CoroutineScope;

import com.dalrevo.educationalapp.android.modules.ui.login.LoginViewModel;

import continuation.lambdas.ArityLambda;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.remote.GoogleAuthManager;
import app.remote.SubmitAnswerResult;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class LoginRequestCoroutine extends ArityLambda implements TwoArgFunction {
    public final String email;
    public final String name;
    public final String password;
    public final boolean rememberMe;
    public final String token;
    public final LoginViewModel viewModel;
    /**
     * The field is set to 1 just before collect, so resuming never subscribes to the flow a second
     * time.
     */
    public int state;

    public LoginRequestCoroutine(LoginViewModel loginViewModel, String str, String str2, String str3, boolean z, String str4, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
        this.email = str;
        this.password = str2;
        this.name = str3;
        this.rememberMe = z;
        this.token = str4;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new LoginRequestCoroutine(viewModel, email, password, name, rememberMe, token, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation gets a new copy from create, so state starts at 0 regardless of earlier
        // runs.
        return ((LoginRequestCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(ViewUtils.decryptString(6531885992969607010L));
            }
            // A failed collection is rethrown here on resume. A successful one falls through to
            // return unit.
            CoroutineLauncher.throwOnFailure(obj);
        } else {
            CoroutineLauncher.throwOnFailure(obj);
            LoginViewModel loginViewModel = viewModel;
            // Here a fixed decoded string sits between password and name, which is a different
            // position from the phone variant. The order must match SubmitAnswerResult's
            // parameters.
            Flow flow = FlowKt.flowOn(new FlowBuilder(new SubmitAnswerResult((GoogleAuthManager) loginViewModel.loginRepository, email, password, ViewUtils.decryptString(6531885997264574306L), name, rememberMe, token, null)), Dispatchers.getIO());
            LoginStateCollector loginStateCollector = new LoginStateCollector(loginViewModel, 0);
            this.state = 1;
            // When collect suspends, the marker goes back to the caller. A collection that
            // completes without suspending ends the lambda with unit right away.
            if (flow.collect(loginStateCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return UnitValue.INSTANCE;
    }
}
