/*
 * Coroutine body that submits a permit form with three text fields and a multipart body. invoke
 * creates a fresh instance through create and runs invokeSuspend. On the first pass all three
 * fields must be non-empty; then a PostWithBodyCoroutine request on the settings repository runs
 * as a flow on the IO dispatcher and is collected by a ViewModelCollector of kind 2, feeding
 * reasonChannel. If any field is empty, an ErrorResult is sent to reasonChannel instead, so both
 * success and validation failure reach the same channel. The label field marks where a resumed
 * call continues.
 */
package app.permit.application;

import app.remote.state.ErrorResult;

import app.coroutines.FlowBuilder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.functional.TwoArgFunction;

import continuation.lambdas.ArityLambda;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import app.remote.PostWithBodyCoroutine;
import app.remote.SettingsRepository;

import util.functional.Checks;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.channels.Channel;

import app.viewutil.ViewUtils;

import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.form.FormGarveToViewModel;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class SubmitPermitWithDetailsSuspendLambda extends ArityLambda implements TwoArgFunction {
    public int label;
    public final String firstField;
    public final String secondField;
    public final String thirdField;
    public final FormGarveToViewModel viewModel;
    public final MultipartBody scope;

    public SubmitPermitWithDetailsSuspendLambda(String studentId, String activity, String reason, FormGarveToViewModel viewModel, MultipartBody scope, Continuation2 continuation2) {
        super(2, continuation2);
        this.firstField = studentId;
        this.secondField = activity;
        this.thirdField = reason;
        this.viewModel = viewModel;
        this.scope = scope;
    }

    @Override // continuation.lambdas.ArityLambda
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        // create rebuilds the lambda with the same three fields, view model and body, so each
        // launch starts from label 0.
        return new SubmitPermitWithDetailsSuspendLambda(this.firstField, this.secondField, this.thirdField, this.viewModel, this.scope, continuation2);
    }

    @Override // app.functional.TwoArgFunction
    public final Object invoke(Object receiver, Object completion) {
        return ((SubmitPermitWithDetailsSuspendLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    // Label 0 validates the input, then collects the request (label 2) or emits an error (label 1).
    @Override // continuation.lambdas.ArityLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        UnitValue unitValue = UnitValue.INSTANCE;
        FormGarveToViewModel formGarveToViewModel = this.viewModel;
        // Labels 1 and 2 are re-entries after the error send or the collection; each only checks
        // the result and returns Unit.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                if (currentLabel == 2) {
                    CoroutineLauncher.throwOnFailure(result);
                    return unitValue;
                }
                // Only a label outside 0 to 2 gets here.
                throw new IllegalStateException(ViewUtils.decryptString(6531904164976236386L));
            }
            CoroutineLauncher.throwOnFailure(result);
            return unitValue;
        }
        CoroutineLauncher.throwOnFailure(result);
        String firstValue = this.firstField;
        boolean firstEmpty = firstValue.length() == 0;
        String secondValue = this.secondField;
        // The second field is checked only when the first is non-empty, and the third only when
        // both are. Example: "12", "a", "" skips the request and falls through to the error send
        // below.
        if (!firstEmpty && secondValue.length() != 0) {
            String thirdValue = this.thirdField;
            if (thirdValue.length() != 0) {
                SettingsRepository settingsRepository = (SettingsRepository) formGarveToViewModel.settingsRepository;
                settingsRepository.getClass();
                ViewUtils.decryptString(6531461130509719394L);
                ViewUtils.decryptString(6531461100444948322L);
                ViewUtils.decryptString(6531461066085209954L);
                Checks.checkNotNull(this.scope, ViewUtils.decryptString(6531461023135536994L));
                // flowOn runs the request producer on Dispatchers.IO; the collector still runs in
                // the launching context.
                Flow flow = FlowKt.flowOn(new FlowBuilder(new PostWithBodyCoroutine(settingsRepository, firstValue, secondValue, thirdValue, this.scope, null)), Dispatchers.getIO());
                ViewModelCollector viewModelCollector = new ViewModelCollector(formGarveToViewModel, 2);
                // The label is set before collect so that a suspended collect resumes into the
                // label 2 branch, not into validation again.
                this.label = 2;
                if (flow.collect(viewModelCollector, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return unitValue;
            }
        }
        Channel mutableStateFlow = formGarveToViewModel.reasonChannel;
        ErrorResult errorResult = new ErrorResult(new Exception(ViewUtils.decryptString(6531904560113227618L)));
        this.label = 1;
        if (mutableStateFlow.send(errorResult, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return unitValue;
    }
}
