/*
 * Coroutine body, written as a SuspendLambda state machine, that loads one student's data into a
 * DashboardStudentDataViewModel. An empty id pushes an ErrorResult onto the view model's state
 * channel. Otherwise the repository's flow for that id is collected by a ViewModelDispatcher bound
 * to the view model. The state field records where execution resumes after a suspension.
 */
package app.studentdata.support;

import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.dashboardStudentData.DashboardStudentDataViewModel;

import app.coroutines.ViewModelDispatcher;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import profile.ui.PermitMapper;

import app.remote.RemoteRepository;

import app.remote.state.ErrorResult;

import app.viewutil.ViewUtils;

import kotlinx.coroutines.channels.Channel;

public final class LoadStudentDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final String studentId;
    public final DashboardStudentDataViewModel viewModel;

    public LoadStudentDataCoroutine(final String studentId, final DashboardStudentDataViewModel viewModel, final Continuation completion) {
        super(2, completion);
        this.studentId = studentId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (state) {
            case 0:
                ResultKt.throwOnFailure($result);
                // An empty id sends an error state instead of loading the data.
                if (studentId.length() == 0) {
                    Channel stateChannel = viewModel.stateChannel;
                    ErrorResult errorState = new ErrorResult(PermitMapper.map());
                    // Set before send so that, if send suspends, the resumed call enters case 1
                    // and finishes instead of sending the error again.
                    this.state = 1;



                    if (stateChannel.send(errorState, this) == coroutineSuspended) return coroutineSuspended;
                    break;
                } else {
                    Flow studentFlow = ((RemoteRepository) viewModel.repository).loadItem(studentId);
                    ViewModelDispatcher collector = new ViewModelDispatcher(viewModel, 29);

                    // Set before collect for the same reason, so a resumed call lands in case 2
                    // instead of collecting the flow a second time.
                    this.state = 2;


                    if (studentFlow.collect(collector, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break;
                }
            case 1:
                // On resume, throwOnFailure rethrows any exception that ended the suspended send;
                // otherwise the coroutine completes with Unit.
                ResultKt.throwOnFailure($result);
                break;
            case 2:
                ResultKt.throwOnFailure($result);
                break;
            // The transitions above only ever set state to 0, 1 or 2, so any other value fails
            // with IllegalStateException.
            default:
                throw new IllegalStateException(ViewUtils.decryptString(6532181027158071138L));
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Builds a fresh instance tied to the caller's continuation and starts it at state 0 with
        // Unit as the initial result.
        return ((LoadStudentDataCoroutine)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new LoadStudentDataCoroutine(studentId, viewModel, completion);
    }
}
