/*
 * Coroutine body that loads a permit for the given key into FormGarveToViewModel. invoke creates a
 * fresh instance through create and runs invokeSuspend. On label 0 it checks the key, then either
 * collects the repository flow through a ViewModelCollector of kind 0 or sends an ErrorResult to
 * the view model's dateChannel. The label records where a suspended run resumes; resuming at label
 * 1 or 2 only checks the result and returns Unit.
 */
package app.permit.application;

import app.remote.state.ErrorResult;

import app.viewutil.ViewUtils;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import app.functional.TwoArgFunction;

import continuation.lambdas.ArityLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.remote.ApiConfig;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.Flow;

import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.form.FormGarveToViewModel;

public final class LoadPermitSuspendLambda extends ArityLambda implements TwoArgFunction {
    public int label;
    public final String key;
    public final FormGarveToViewModel viewModel;

    public LoadPermitSuspendLambda(String key, FormGarveToViewModel formGarveToViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.key = key;
        this.viewModel = formGarveToViewModel;
    }

    @Override // continuation.lambdas.ArityLambda
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        // create copies the key and view model into a new instance, so each run starts at label 0
        // with its own state; the value argument is ignored.
        return new LoadPermitSuspendLambda(this.key, this.viewModel, continuation2);
    }

    @Override // app.functional.TwoArgFunction
    public final Object invoke(Object receiver, Object completion) {
        return ((LoadPermitSuspendLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    // Label 0 validates the key, then collects the request (label 2) or emits an error (label 1).
    @Override // continuation.lambdas.ArityLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        boolean hasKey = false;
        UnitValue unitValue = UnitValue.INSTANCE;
        FormGarveToViewModel formGarveToViewModel = this.viewModel;
        if (currentLabel == 0) {
            CoroutineLauncher.throwOnFailure(result);
            String keyValue = this.key;
            // An empty key, such as "", skips the network call and reports an error instead; any
            // non-empty key, even whitespace, is sent.
            if (keyValue.length() != 0) {
                hasKey = true;
            }
            if (!hasKey) {
                Channel mutableStateFlow = formGarveToViewModel.dateChannel;
                ErrorResult errorResult = new ErrorResult(new Throwable(ViewUtils.decryptString(6531905096984139618L)));
                // The label is set before send so that, if send suspends, the resumed call enters
                // the label 1 branch instead of repeating validation.
                this.label = 1;
                if (mutableStateFlow.send(errorResult, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                Flow permit = ((ApiConfig) formGarveToViewModel.permitRepository).getPermit(keyValue);
                ViewModelCollector viewModelCollector = new ViewModelCollector(formGarveToViewModel, 0);
                this.label = 2;
                if (permit.collect(viewModelCollector, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        } else if (currentLabel != 1) {
            if (currentLabel == 2) {
                CoroutineLauncher.throwOnFailure(result);
            } else {
                // Any label other than 0, 1 or 2 means the machine was resumed in a state it never
                // assigns.
                throw new IllegalStateException(ViewUtils.decryptString(6531904766271657826L));
            }
        } else {
            CoroutineLauncher.throwOnFailure(result);
        }
        return unitValue;
    }
}
