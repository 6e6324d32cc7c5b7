/*
 * Fetches a state from the view model's repository, with FetchOwnerState as the producer. Each
 * response goes to pageChannel through StateFieldCollector target 1. The block takes no input
 * besides the view model, so every run makes the same request. There is one suspension point:
 * label 0 builds and collects the flow, label 1 resumes after a suspended collect and only
 * rethrows a failure, and any other label throws.
 */
package app.base;

import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.completeProspectiveStudentData.CompleteProspectiveStudentDataViewModel;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.functional.TwoArgFunction;

import continuation.lambdas.ArityLambda;

import app.remote.FetchOwnerState;
import app.remote.RemoteRepository;

import app.coroutines.FlowBuilder;

import app.viewutil.ViewUtils;


import util.functional.CoroutineLauncher;
import util.functional.UnitValue;


import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class LoadRepositoryDataSuspend extends ArityLambda implements TwoArgFunction {
    public int label;
    public final CompleteProspectiveStudentDataViewModel viewModel;

    public LoadRepositoryDataSuspend(CompleteProspectiveStudentDataViewModel completeProspectiveStudeViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = completeProspectiveStudeViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Only the view model is carried over. The first create argument is ignored.
        return new LoadRepositoryDataSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadRepositoryDataSuspend) create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(ViewUtils.decryptString(6531638366630156130L));
            }
            CoroutineLauncher.throwOnFailure(obj);
        } else {
            CoroutineLauncher.throwOnFailure(obj);
            CompleteProspectiveStudentDataViewModel prospectiveStudentViewModel = this.viewModel;
            RemoteRepository remoteRepository = (RemoteRepository) prospectiveStudentViewModel.repository;
            // The repository is passed to the producer together with a null trailing argument.
            // Nothing else about the request varies.
            FetchOwnerState fetchOwnerState = new FetchOwnerState(remoteRepository, null);
            // The fetch runs on Dispatchers.IO, not on the caller's dispatcher.
            Flow flowOwnerState = FlowKt.flowOn(new FlowBuilder(fetchOwnerState), Dispatchers.getIO());
            // Target 1 sends each emitted ApiResponse to pageChannel. Any other target would route
            // it to a different channel.
            StateFieldCollector stateFieldCollector = new StateFieldCollector(prospectiveStudentViewModel, 1);
            // Set before collecting, so a suspended collect resumes into the label 1 branch
            // instead of rebuilding and refetching.
            this.label = 1;
            if (flowOwnerState.collect(stateFieldCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return UnitValue.INSTANCE;
    }
}
