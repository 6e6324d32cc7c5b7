/*
 * Coroutine body that submits a permit form with two text fields and a multipart body. invoke
 * makes a fresh copy through create and runs invokeSuspend. On the first pass both fields must be
 * non-empty; then a FetchDetailResult request on the settings repository runs as a flow on the IO
 * dispatcher and is collected by a ViewModelCollector of kind 2, which feeds reasonChannel.
 * Otherwise an ErrorResult goes to nameChannel. The label field records which suspension point a
 * resumed call returns to.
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

import app.remote.FetchDetailResult;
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

public final class SubmitPermitSuspendLambda extends ArityLambda implements TwoArgFunction {
    public int label;
    public final String firstField;
    public final String secondField;
    public final FormGarveToViewModel viewModel;
    public final MultipartBody scope;

    public SubmitPermitSuspendLambda(String studentId, String activity, FormGarveToViewModel viewModel, MultipartBody scope, Continuation2 continuation2) {
        super(2, continuation2);
        this.firstField = studentId;
        this.secondField = activity;
        this.viewModel = viewModel;
        this.scope = scope;
    }

    @Override // continuation.lambdas.ArityLambda
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        // create passes all four captured values to a new instance, so the multipart body object
        // is shared by reference between copies.
        return new SubmitPermitSuspendLambda(this.firstField, this.secondField, this.viewModel, this.scope, continuation2);
    }

    @Override // app.functional.TwoArgFunction
    public final Object invoke(Object receiver, Object completion) {
        return ((SubmitPermitSuspendLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    // Label 0 validates the input, then collects the request (label 2) or emits an error (label 1).
    @Override // continuation.lambdas.ArityLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        UnitValue unitValue = UnitValue.INSTANCE;
        FormGarveToViewModel formGarveToViewModel = this.viewModel;
        // Labels 1 and 2 are re-entries after the error send or the flow collection; both only
        // check the result and finish with Unit.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                if (currentLabel == 2) {
                    CoroutineLauncher.throwOnFailure(result);
                    return unitValue;
                }
                // Reached only when label holds a value this machine never assigns.
                throw new IllegalStateException(ViewUtils.decryptString(6531905303142569826L));
            }
            CoroutineLauncher.throwOnFailure(result);
            return unitValue;
        }
        CoroutineLauncher.throwOnFailure(result);
        String firstValue = this.firstField;
        boolean firstEmpty = firstValue.length() == 0;
        String secondValue = this.secondField;
        // Example: firstField "12" with secondField "" fails this test and takes the error path;
        // "12" and "a", both non-empty, proceed to the request.
        if (!firstEmpty && secondValue.length() != 0) {
            SettingsRepository settingsRepository = (SettingsRepository) formGarveToViewModel.settingsRepository;
            settingsRepository.getClass();
            ViewUtils.decryptString(6531461229293967202L);
            ViewUtils.decryptString(6531461194934228834L);
            Checks.checkNotNull(this.scope, ViewUtils.decryptString(6531461151984555874L));
            // flowOn moves the request's upstream work to Dispatchers.IO, while collection and the
            // ViewModelCollector still run in this coroutine's context.
            Flow flow = FlowKt.flowOn(new FlowBuilder(new FetchDetailResult(settingsRepository, firstValue, secondValue, this.scope, null)), Dispatchers.getIO());
            ViewModelCollector viewModelCollector = new ViewModelCollector(formGarveToViewModel, 2);
            // Label 2 is stored before collect so that a suspended collection resumes in the label
            // 2 branch.
            this.label = 2;
            if (flow.collect(viewModelCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            return unitValue;
        }
        Channel mutableStateFlow = formGarveToViewModel.nameChannel;
        ErrorResult errorResult = new ErrorResult(new Exception(ViewUtils.decryptString(6531905651034920802L)));
        // Setting label 1 before send means a resumed call returns Unit instead of sending the
        // error again.
        this.label = 1;
        if (mutableStateFlow.send(errorResult, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return unitValue;
    }
}
