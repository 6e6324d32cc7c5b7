/*
 * Fetches data for one student id as a resumable coroutine body for the detail view model. An
 * empty studentId sends an ErrorResult from PermitMapper.unknownError on the view model's
 * eventChannel. Any other id builds a GetByPathAltCoroutine request over the repository, wraps it
 * in a FlowBuilder flow moved to the IO dispatcher, and collects it with a ViewModelDispatcher.
 * The label field records which suspension point to resume at.
 */
package app.ui.studentdetail;

import kotlinx.coroutines.channels.Channel;
import app.coroutines.FlowBuilder;
import app.coroutines.ViewModelDispatcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.TwoArgFunction;
import kotlinx.coroutines.CoroutineScope;
import app.remote.ApiConfig;
import app.remote.GetByPathAltCoroutine;
import app.remote.state.ErrorResult;
import kotlinx.coroutines.flow.Flow;
import app.viewutil.ViewUtils;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import profile.ui.PermitMapper;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.DetailProfileStudentDataViewModel;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class DetailProfileStudentDataSuspendLoader extends ArityLambda implements TwoArgFunction {
    public final DetailProfileStudentDataViewModel viewModel;
    /**
     * Resume label: 0 on first entry, 1 after the error send, 2 after the flow collect; other
     * values throw IllegalStateException.
     */
    public int state;
    public final String studentId;

    public DetailProfileStudentDataSuspendLoader(String str, DetailProfileStudentDataViewModel detailProfileStudentDataViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.studentId = str;
        this.viewModel = detailProfileStudentDataViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Returns a fresh copy with label 0 and the same id and view model, so each launch starts
        // from the beginning.
        return new DetailProfileStudentDataSuspendLoader(this.studentId, viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DetailProfileStudentDataSuspendLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state;
        if (label == 0) {
            CoroutineLauncher.throwOnFailure(result);
            // studentId must be non-null because length() is called on it.
            if (studentId.length() == 0) {
                Channel eventChannel = viewModel.eventChannel;
                ErrorResult errorResult = new ErrorResult(PermitMapper.unknownError());
                this.state = 1;
                if (eventChannel.send(errorResult, this) == suspendState) {
                    return suspendState;
                }
            } else {
                // Throws ClassCastException unless the view model's repository is an ApiConfig;
                // the getClass call below also throws NullPointerException if the repository is
                // null.
                ApiConfig detailProfileStudentDataRepository = (ApiConfig) viewModel.repository;
                String str = this.studentId;
                detailProfileStudentDataRepository.getClass();
                ViewUtils.decryptString(6531488772919236450L);
                GetByPathAltCoroutine request = new GetByPathAltCoroutine(detailProfileStudentDataRepository, str, null);
                // flowOn moves the request's upstream work onto Dispatchers.IO, while collection
                // stays in the calling coroutine's context.
                Flow flowOn = FlowKt.flowOn(new FlowBuilder(request), Dispatchers.getIO());
                ViewModelDispatcher resultCollector = new ViewModelDispatcher(viewModel, 13);
                // Set before collect so that, if collection suspends, resumption enters the label
                // 2 branch.
                this.state = 2;
                if (flowOn.collect(resultCollector, this) == suspendState) {
                    return suspendState;
                }
            }
        } else if (label == 1) {
            // resumed after the error was emitted
            CoroutineLauncher.throwOnFailure(result);
        } else if (label == 2) {
            // resumed after the flow was collected
            CoroutineLauncher.throwOnFailure(result);
        } else {
            throw new IllegalStateException(ViewUtils.decryptString(6531773670984882018L));
        }
        return UnitValue.INSTANCE;
    }

}
