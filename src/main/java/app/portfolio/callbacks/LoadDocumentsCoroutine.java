/*
 * Suspend body that sends one multipart body through the view model's settings repository and
 * hands the responses to a collector. It has two states. Label 0 builds and collects the flow.
 * Label 1 is reached only when collection suspended and later resumed, and it just checks the
 * resume value and returns Unit.
 */
package app.portfolio.callbacks;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines.FlowBuilder;

import app.functional.TwoArgFunction;

import app.remote.FetchQuizRequest;
import app.remote.SettingsRepository;


import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.upload.UploadPortfolioDocumentViewModel;

import continuation.lambdas.ArityLambda;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import util.functional.Checks;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Suspend body that uploads the captured multipart body (a picked document). Responses go to the description
 * state through the default collector branch (index 4).
 */
public final class LoadDocumentsCoroutine extends ArityLambda implements TwoArgFunction {
    public int label;

    public final UploadPortfolioDocumentViewModel viewModel;

    public final MultipartBody params;

    public LoadDocumentsCoroutine(UploadPortfolioDocumentViewModel viewModel, MultipartBody body, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.params = body;
    }

    /**
     * The body is carried into each new instance, which starts at label 0.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadDocumentsCoroutine(this.viewModel, this.params, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance for the given scope and continuation, then starts it with
        // Unit as the first resume value.
        return ((LoadDocumentsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // Reached only if label holds a value other than 0 or 1.
                throw new IllegalStateException(app.viewutil.ViewUtils.decryptString(6532085687474034530L));
            }
            CoroutineLauncher.throwOnFailure(obj);
        } else {
            CoroutineLauncher.throwOnFailure(obj);
            SettingsRepository settingsRepository = (SettingsRepository) this.viewModel.repository;
            settingsRepository.getClass();
            MultipartBody params = this.params;
            // A null body fails here, before the flow is built.
            Checks.checkNotNullParameter(params, app.viewutil.ViewUtils.decryptString(6531461727510173538L));
            // Upstream work, including the repository request, runs on the IO dispatcher;
            // emissions are collected back in the caller's context.
            Flow flow = FlowKt.flowOn(
                    new FlowBuilder(new FetchQuizRequest(settingsRepository, params, null)), Dispatchers.getIO());
            UploadStateCollector collector = new UploadStateCollector(this.viewModel, 4);
            // Set before collect so that a resume after suspension skips straight to the final
            // return rather than sending the body again.
            this.label = 1;
            if (flow.collect(
                    collector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return UnitValue.INSTANCE;
    }
}
