/*
 * Suspend body that sends a request-body string and an id through the view model's settings
 * repository and writes each response into the view model's file-name state. The first pass
 * null-checks both strings, builds a flow whose upstream runs on the IO dispatcher and collects
 * it. If collection suspends, the resumed call with label 1 only checks the resume value and
 * returns Unit.
 */
package app.portfolio.callbacks;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines.FlowBuilder;

import app.functional.TwoArgFunction;

import app.remote.FetchSubItemState;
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

public final class UpdateDocumentCoroutine extends ArityLambda implements TwoArgFunction {
    public final String firstValue;

    public int label;

    public final String secondValue;

    public final UploadPortfolioDocumentViewModel viewModel;

    public UpdateDocumentCoroutine(UploadPortfolioDocumentViewModel viewModel, String firstValue, String secondValue, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Both strings keep their positions in the copy; swapping them here would swap body and
        // id.
        String str = this.firstValue;
        String str2 = this.secondValue;
        return new UpdateDocumentCoroutine(this.viewModel, str, str2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateDocumentCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // No other label value is ever set by this class.
                throw new IllegalStateException(app.viewutil.ViewUtils.decryptString(6532086305949325154L));
            }
            CoroutineLauncher.throwOnFailure(obj);
        } else {
            CoroutineLauncher.throwOnFailure(obj);
            SettingsRepository settingsRepository = (SettingsRepository) this.viewModel.repository;
            settingsRepository.getClass();
            String requestBody = this.firstValue;
            // Checked before the id, so a null request body is reported first even when the id is
            // also null.
            Checks.checkNotNullParameter(requestBody, app.viewutil.ViewUtils.decryptString(6531461706035337058L));
            String id = this.secondValue;
            Checks.checkNotNullParameter(id, app.viewutil.ViewUtils.decryptString(6531461658790696802L));
            Flow flow = FlowKt.flowOn(
                    new FlowBuilder(new FetchSubItemState(settingsRepository, id, requestBody, null)), Dispatchers.getIO());
            // Index 1 makes the collector update mutableFileName.
            UploadStateCollector collector = new UploadStateCollector(this.viewModel, 1);
            // Set ahead of collect so resumption lands in the label-1 branch instead of sending
            // the request twice.
            this.label = 1;
            if (flow.collect(
                    collector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return UnitValue.INSTANCE;
    }
}
