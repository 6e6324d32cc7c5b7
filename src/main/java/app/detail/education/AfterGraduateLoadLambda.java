/*
 * Coroutine body that loads a resource by name into the after-graduate detail view model, written
 * as a resumable state machine. A non-empty name builds a flow from LoadPathResourceAlt over the
 * view model's repository, runs its upstream on the IO dispatcher and passes each emission to a
 * ViewModelDispatcher. An empty name skips the request and sends an ErrorResult on the view
 * model's event channel. The state field records which suspension point to resume from, so each
 * run needs a fresh instance from create.
 */
package app.detail.education;

import app.coroutines.ViewModelDispatcher;
import app.remote.LoadPathResourceAlt;
import app.remote.ApiConfig;
import app.remote.state.ErrorResult;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.educationAfterGraduate.DetailEducationAfterGraduateViewModel;

import app.functional.p_2;

import profile.ui.PermitMapper;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.channels.Channel;

import util.functional.m_2;
import app.viewutil.ViewUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import app.coroutines.FlowBuilder;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.ResultKt;

public final class AfterGraduateLoadLambda extends fg.h_2 implements p_2 {

    /**
     * Resume label: 0 before the first run, 1 after suspending on the channel send, 2 after
     * suspending in collect.
     */
    public int state;
    public final String name;
    public final DetailEducationAfterGraduateViewModel viewModel;

    public AfterGraduateLoadLambda(String name, DetailEducationAfterGraduateViewModel viewModel,
                             dg.d_2 completion) {
        super(2, completion);
        this.name = name;
        this.viewModel = viewModel;
    }

    @Override
    public final dg.d_2 create(Object value, dg.d_2 completion) {
        // Copies the captured name and view model into a new instance whose label starts at 0; the
        // first argument is not used.
        return new AfterGraduateLoadLambda(this.name, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AfterGraduateLoadLambda) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion))
                .invokeSuspend(m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // An empty name such as "" takes the else branch, so no request is made and a
                // default error is reported instead.
                if (!(this.name.length() == 0)) {
                    DetailEducationAfterGraduateViewModel currentViewModel = this.viewModel;
                    Flow flow = FlowKt.flowOn(
                            new FlowBuilder(new LoadPathResourceAlt((ApiConfig) currentViewModel.repository, this.name, null)),
                            Dispatchers.getIO()
                    );
                    ViewModelDispatcher collector = new ViewModelDispatcher(this.viewModel, 17);
                    // The label is set before the suspending call, so a resume after suspension
                    // enters case 2 and finishes the body.
                    this.state = 2;
                    if (flow.collect(collector, this) == suspended) {
                        return suspended;
                    }
                } else {
                    Channel eventChannel = this.viewModel.eventChannel;
                    ErrorResult error = new ErrorResult(PermitMapper.createDefaultThrowable());
                    // Set before send so that, if the send suspends, the resume enters case 1 and
                    // ends the body.
                    this.state = 1;
                    if (eventChannel.send(error, this) == suspended) {
                        return suspended;
                    }
                }
                break;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                break;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                break;
            }
            // Any other label is a resume in a state this machine never sets.
            default: {
                throw new IllegalStateException(ViewUtils.decryptString(6531768203491514210L));
            }
        }

        return m_2.a;
    }
}
