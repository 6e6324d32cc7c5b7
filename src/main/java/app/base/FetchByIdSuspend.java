/*
 * Fetches data for a single id from the view model's repository on the IO dispatcher. Each
 * response goes to the view model's feeChannel through StateFieldCollector target 5. The class is
 * a coroutine state machine: label 0 starts the work, label 1 is where it resumes after a
 * suspended collect, and any other label throws. create builds a fresh instance bound to a new
 * continuation, and invoke runs that instance from label 0.
 */
package app.base;

import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.completeProspectiveStudentData.CompleteProspectiveStudentDataViewModel;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.functional.TwoArgFunction;

import continuation.lambdas.ArityLambda;

import app.remote.PathFetchContinuation;
import app.remote.RemoteRepository;

import app.coroutines.FlowBuilder;


import app.viewutil.ViewUtils;

import util.functional.Checks;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;


import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class FetchByIdSuspend extends ArityLambda implements TwoArgFunction {
    /**
     * The resume point: 0 before the first run, and 1 once collection has started and may have
     * suspended.
     */
    public int label;
    public final CompleteProspectiveStudentDataViewModel viewModel;
    public final String id;

    public FetchByIdSuspend(CompleteProspectiveStudentDataViewModel completeProspectiveStudeViewModel, String str, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = completeProspectiveStudeViewModel;
        this.id = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new FetchByIdSuspend(this.viewModel, this.id, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs a newly created instance, so the label of this instance never advances
        // through invoke. The Unit argument only seeds the throwOnFailure check.
        return ((FetchByIdSuspend) create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(ViewUtils.decryptString(6531637499046762338L));
            }
            // On resume, obj carries the outcome of the suspended collect. throwOnFailure rethrows
            // a failure, and otherwise the block finishes with Unit.
            CoroutineLauncher.throwOnFailure(obj);
        } else {
            CoroutineLauncher.throwOnFailure(obj);
            RemoteRepository remoteRepository = (RemoteRepository) this.viewModel.repository;
            String strDecryptString = ViewUtils.decryptString(6531478649681319778L);
            String str = this.id;
            // A null id throws here, before the producer or the flow is built.
            Checks.requireNonNull(str, strDecryptString);
            PathFetchContinuation pathFetchContinuation = new PathFetchContinuation(remoteRepository, str, null);
            Flow flowLoadRawPdf = FlowKt.flowOn(new FlowBuilder(pathFetchContinuation), Dispatchers.getIO());
            // label is set before collect so that a collect that suspends resumes into the label 1
            // branch instead of starting the fetch again.
            this.label = 1;
            // collect returns COROUTINE_SUSPENDED when it suspends. That marker is returned upward
            // so the caller knows the block has not finished yet.
            if (flowLoadRawPdf.collect(new StateFieldCollector(this.viewModel, 5), this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return UnitValue.INSTANCE;
    }
}
