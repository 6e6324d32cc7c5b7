/*
 * Suspend body that passes three strings (a leading value, a title and a portfolio item id) to a
 * repository call and sends each response to the view model's file-list state. It follows a
 * two-label pattern. Label 0 checks the strings, builds a flow whose upstream runs on the IO
 * dispatcher and collects it. Label 1 is the resume point after a suspended collect.
 */
package app.portfolio.callbacks;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines.FlowBuilder;

import app.functional.TwoArgFunction;

import app.remote.RemoteCallContinuation;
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

public final class RenameDocumentCoroutine extends ArityLambda implements TwoArgFunction {
    public final String firstValue;

    public int label;

    public final String secondValue;

    public final String thirdValue;

    public final UploadPortfolioDocumentViewModel viewModel;

    public RenameDocumentCoroutine(UploadPortfolioDocumentViewModel viewModel, String firstValue, String secondValue, String thirdValue, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // All three strings are copied into the new instance, which starts at label 0.
        String str = this.firstValue;
        String str2 = this.secondValue;
        String str3 = this.thirdValue;
        return new RenameDocumentCoroutine(this.viewModel, str, str2, str3, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RenameDocumentCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // Thrown for any label besides 0 and 1.
                throw new IllegalStateException(app.viewutil.ViewUtils.decryptString(6532085893632464738L));
            }
            CoroutineLauncher.throwOnFailure(obj);
        } else {
            CoroutineLauncher.throwOnFailure(obj);
            SettingsRepository settingsRepository = (SettingsRepository) this.viewModel.repository;
            settingsRepository.getClass();
            String str = this.firstValue;
            // Each string is null-checked in order, so a null title fails before the item id is
            // checked and before any request is built.
            Checks.checkNotNullParameter(str, app.viewutil.ViewUtils.decryptString(6531461486992004962L));
            String title = this.secondValue;
            Checks.checkNotNullParameter(title, app.viewutil.ViewUtils.decryptString(6531461426862462818L));
            String portfolioItemUuid = this.thirdValue;
            Checks.checkNotNullParameter(portfolioItemUuid, app.viewutil.ViewUtils.decryptString(6531461405387626338L));
            Flow flow = FlowKt.flowOn(
                    new FlowBuilder(new RemoteCallContinuation(settingsRepository, str, title, portfolioItemUuid, null)), Dispatchers.getIO());
            // Index 3 routes every emitted response to mutableFiles.
            UploadStateCollector collector = new UploadStateCollector(this.viewModel, 3);
            // Label 1 is recorded before collect, so a resumed call returns Unit without
            // rebuilding the flow or repeating the request.
            this.label = 1;
            if (flow.collect(
                    collector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return UnitValue.INSTANCE;
    }
}
