/*
 * A suspend lambda that sends a request carrying email, password, name, phone, a new-user flag and
 * a token through the view model's repository, and forwards each response to the view model. The
 * request runs as a flow moved onto the IO dispatcher. Collecting it with a LoginStateCollector in
 * mode 1 sends each ApiResponse to the view model's result channel. state drives resumption: 0
 * starts the collection, 1 means the lambda resumed after collect suspended, and any other value
 * throws.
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
import app.remote.SubmitWithFlagCoroutine;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class LoginPhoneRequestCoroutine extends ArityLambda implements TwoArgFunction {
    public final String token;
    public final String email;
    public final String name;
    public final String phone;
    public final boolean isNew;
    public final String password;
    public final LoginViewModel viewModel;
    /**
     * This is the resume point. It is set to 1 before collect, so a resumed call only checks the
     * result and does not start the flow again.
     */
    public int state;

    public LoginPhoneRequestCoroutine(LoginViewModel loginViewModel, String str, String str2, String str3, String str4, boolean z, String str5, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
        this.email = str;
        this.password = str2;
        this.name = str3;
        this.phone = str4;
        this.isNew = z;
        this.token = str5;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new LoginPhoneRequestCoroutine(viewModel, email, password, name, phone, isNew, token, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies the captured arguments into a new instance, so each invocation runs its
        // own state machine starting from 0.
        return ((LoginPhoneRequestCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(ViewUtils.decryptString(6531885782516209506L));
            }
            // The lambda is resuming after collect has finished. A failure result is rethrown
            // here, and otherwise the lambda completes with unit.
            CoroutineLauncher.throwOnFailure(obj);
        } else {
            CoroutineLauncher.throwOnFailure(obj);
            LoginViewModel loginViewModel = this.viewModel;
            // The arguments follow the constructor's order, not the fields' order: email,
            // password, name, a fixed decoded string, phone, isNew, then token.
            Flow s = FlowKt.flowOn(new FlowBuilder(new SubmitWithFlagCoroutine((GoogleAuthManager) loginViewModel.loginRepository, this.email, this.password, this.name, ViewUtils.decryptString(6531885786811176802L), this.phone, this.isNew, this.token, null)), Dispatchers.getIO());
            LoginStateCollector loginStateCollector = new LoginStateCollector(loginViewModel, 1);
            this.state = 1;
            // If collect suspends, the suspension marker is returned so the caller waits. If
            // collect finishes without suspending, execution falls through to return unit.
            if (s.collect(loginStateCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return UnitValue.INSTANCE;
    }
}
