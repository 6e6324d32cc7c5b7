/*
 * Suspend body that passes two strings, the second being a student id, to a repository call and
 * writes every response into the view model's upload state. It uses a two-label state machine. The
 * first pass builds and collects the flow. A resume after suspension just returns Unit.
 */
package app.portfolio.callbacks;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines.FlowBuilder;

import app.functional.TwoArgFunction;

import app.remote.FetchNestedResourceCall;
import app.remote.SettingsRepository;


import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.upload.UploadPortfolioDocumentViewModel;

import continuation.lambdas.ArityLambda;

import kotlin.coroutines.Continuation;

import util.functional.Checks;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class UploadDocumentCoroutine extends ArityLambda implements TwoArgFunction {
    public final String firstValue;

    public int label;

    public final String secondValue;

    public final UploadPortfolioDocumentViewModel viewModel;

    public UploadDocumentCoroutine(UploadPortfolioDocumentViewModel viewModel, String firstValue, String secondValue, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.firstValue;
        String str2 = this.secondValue;
        // The copy keeps the view model and both strings, and starts again from label 0.
        return new UploadDocumentCoroutine(this.viewModel, str, str2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UploadDocumentCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // Guards against labels this class never sets.
                throw new IllegalStateException(app.viewutil.ViewUtils.decryptString(6532086512107755362L));
            }
            CoroutineLauncher.throwOnFailure(obj);
        } else {
            CoroutineLauncher.throwOnFailure(obj);
            SettingsRepository settingsRepository = (SettingsRepository) this.viewModel.repository;
            settingsRepository.getClass();
            String str = this.firstValue;
            Checks.checkNotNullParameter(str, app.viewutil.ViewUtils.decryptString(6531461602956121954L));
            String studentUuid = this.secondValue;
            // Both strings are null-checked before the flow exists, so a null ends the coroutine
            // without starting the request.
            Checks.checkNotNullParameter(studentUuid, app.viewutil.ViewUtils.decryptString(6531461542826579810L));
            Flow flow = FlowKt.flowOn(
                    new FlowBuilder(new FetchNestedResourceCall(settingsRepository, studentUuid, str, null)), Dispatchers.getIO());
            // Index 0 routes responses to mutableUploadState.
            UploadStateCollector collector = new UploadStateCollector(this.viewModel, 0);
            // Recorded before collect: if collect returns COROUTINE_SUSPENDED, the next
            // invokeSuspend call sees label 1 and only finishes.
            this.label = 1;
            if (flow.collect(
                    collector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return UnitValue.INSTANCE;
    }
}
