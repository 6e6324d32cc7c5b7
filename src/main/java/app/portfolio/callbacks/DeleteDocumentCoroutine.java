/*
 * Suspend body that passes two strings to a call on the view model's settings repository and
 * routes every emitted response to the view model's title state. It runs as a two-step state
 * machine. On the first pass it builds the flow, moves its upstream work to the IO dispatcher and
 * starts collecting. If collection suspends, the later resume with label 1 only checks the resume
 * value and finishes.
 */
package app.portfolio.callbacks;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines.FlowBuilder;

import app.functional.TwoArgFunction;

import app.remote.IdPathFetchContinuation;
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

public final class DeleteDocumentCoroutine extends ArityLambda implements TwoArgFunction {
    public final String firstValue;

    public int label;

    public final String secondValue;

    public final UploadPortfolioDocumentViewModel viewModel;

    public DeleteDocumentCoroutine(UploadPortfolioDocumentViewModel viewModel, String firstValue, String secondValue, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies both strings into a fresh instance whose label starts at 0, so each launch
        // runs its own state machine.
        String str = this.firstValue;
        String str2 = this.secondValue;
        return new DeleteDocumentCoroutine(this.viewModel, str, str2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteDocumentCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // Any label other than 0 or 1 means the machine was resumed in a state it never
                // sets.
                throw new IllegalStateException(app.viewutil.ViewUtils.decryptString(6532086099790894946L));
            }
            CoroutineLauncher.throwOnFailure(obj);
        } else {
            CoroutineLauncher.throwOnFailure(obj);
            SettingsRepository settingsRepository = (SettingsRepository) this.viewModel.repository;
            settingsRepository.getClass();
            String str = this.firstValue;
            Checks.checkNotNullParameter(str, app.viewutil.ViewUtils.decryptString(6531461972323309410L));
            String uuid = this.secondValue;
            Checks.checkNotNullParameter(uuid, app.viewutil.ViewUtils.decryptString(6531461916488734562L));
            // flowOn moves only the upstream request onto the IO dispatcher; the collector still
            // runs in the caller's context.
            Flow flow = FlowKt.flowOn(
                    new FlowBuilder(new IdPathFetchContinuation(settingsRepository, str, uuid, null)), Dispatchers.getIO());
            // Index 2 makes the collector write each response to mutableTitle.
            UploadStateCollector collector = new UploadStateCollector(this.viewModel, 2);
            // The label is set before collect, so a resume after suspension takes the label-1
            // branch instead of starting the request again.
            this.label = 1;
            if (flow.collect(
                    collector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return UnitValue.INSTANCE;
    }
}
