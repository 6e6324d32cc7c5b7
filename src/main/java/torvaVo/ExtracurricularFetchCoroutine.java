/*
 * Coroutine body that loads extracurriculars filtered by name, category and status and feeds each
 * emitted state into the view model's extracurricularState. It builds a FilteredFetchJob on the
 * view model's activityRepository and wraps it in a FlowBuilder. flowOn moves that work to
 * Dispatchers.IO, and an ExtracurricularStateCollector on branch 0 collects it. invokeSuspend has
 * two states: label 0 does the work and label 1 is the resume point after collection suspends.
 */
package torvaVo;

import com.dalrevo.educationalapp.android.modules.ui.studentActivities.extracurricular.list.ListExtracurricularViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines.FlowBuilder;

import app.functional.TwoArgFunction;

import app.viewutil.ViewUtils;

import continuation.lambdas.ArityLambda;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import app.remote.FilteredFetchJob;
import app.remote.SettingsRepository;


import kotlinx.coroutines.flow.Flow;

import util.functional.Checks;
import util.functional.UnitValue;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.FlowKt;

public final class ExtracurricularFetchCoroutine extends ArityLambda implements TwoArgFunction {
    public final String category;
    /**
     * The value is 0 before the first run and 1 after suspending in collect. Any other value on
     * resume throws IllegalStateException.
     */
    public int label;
    public final String name;
    public final String status;
    public final ListExtracurricularViewModel viewModel;

    public ExtracurricularFetchCoroutine(ListExtracurricularViewModel viewModel, String name, String category, String status, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.name = name;
        this.category = category;
        this.status = status;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Copies the view model and the three filters onto a new instance bound to the given
        // continuation. obj is ignored.
        return new ExtracurricularFetchCoroutine(this.viewModel, this.name, this.category, this.status, continuation);
    }

    @Override // app.functional.TwoArgFunction
    public final Object invoke(Object obj, Object continuation) {
        // Each call starts a fresh copy at label 0, with Unit as the initial result.
        return ((ExtracurricularFetchCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspensionMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(ViewUtils.decryptString(6532124698661984098L));
            }
            // On resume after collection, only a failure is rethrown. The body then returns Unit.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            ListExtracurricularViewModel viewModel = this.viewModel;
            // The cast throws ClassCastException if activityRepository is not a
            // SettingsRepository.
            SettingsRepository repository = (SettingsRepository) viewModel.activityRepository;
            // getClass() dereferences the repository, so a null repository fails with
            // NullPointerException before any flow is built.
            repository.getClass();
            String name = this.name;
            // Each filter is only checked for null. A length-0 string passes and is forwarded
            // unchanged to FilteredFetchJob.
            Checks.checkNotNullParameter(name, ViewUtils.decryptString(6531464089742186338L));
            String category = this.category;
            Checks.checkNotNullParameter(category, ViewUtils.decryptString(6531464051087480674L));
            String status = this.status;
            Checks.checkNotNullParameter(status, ViewUtils.decryptString(6531463986662971234L));
            // flowOn moves the upstream job to the IO dispatcher, while collection and the
            // collector's state updates stay in the caller's context.
            Flow flow = FlowKt.flowOn(new FlowBuilder(new FilteredFetchJob(repository, name, category, status, null)), Dispatchers.getIO());
            // Branch 0 makes the collector write into extracurricularState rather than saveState.
            ExtracurricularStateCollector collector = new ExtracurricularStateCollector(viewModel, 0);
            // Set before collect so a resume after suspension enters the label 1 branch.
            this.label = 1;
            if (flow.collect(collector, this) == suspensionMarker) {
                return suspensionMarker;
            }
        }
        return UnitValue.INSTANCE;
    }
}
