/*
 * Coroutine body that fetches data for a name through the scholarship view model's repository and
 * reports the result in the view model's load state. A non-empty name builds a flow from
 * FetchPathCoroutine, runs its upstream on IO and collects it with a kind-1
 * ScholarshipFlowCollector. An empty name skips the request and sends an ErrorResult built from
 * PermitMapper.createEmptyThrowable straight to loadState. Either path can suspend, and the state
 * field records which one to resume.
 */
package app.edit.scholarship;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editScholarship.EditProfileStudentScholarshipDataViewModel;

import app.remote.FetchPathCoroutine;
import app.remote.ApiConfig;
import app.remote.state.ErrorResult;

import profile.ui.PermitMapper;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.channels.Channel;
import app.viewutil.ViewUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import app.coroutines.FlowBuilder;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.ResultKt;

public final class ScholarshipSaveLambda extends fg.h_2 implements mg.p_2 {

    /**
     * Resume label: 0 before the first run, 1 after the error send, 2 after collection.
     */
    public int state;
    public final String name;
    public final EditProfileStudentScholarshipDataViewModel viewModel;

    public ScholarshipSaveLambda(String name, EditProfileStudentScholarshipDataViewModel viewModel, dg.d_2 completion) {
        super(2, completion);
        this.name = name;
        this.viewModel = viewModel;
    }

    @Override
    public final dg.d_2 create(Object value, dg.d_2 completion) {
        return new ScholarshipSaveLambda(this.name, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScholarshipSaveLambda)create((CoroutineScope)scope, (kotlin.coroutines.Continuation)completion))
                .invokeSuspend(zf.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // An empty name such as "" goes to the else branch, so no request is made for it.
                if (!(this.name.length() == 0)) {
                    EditProfileStudentScholarshipDataViewModel currentViewModel = this.viewModel;
                    Flow flow = FlowKt.flowOn(
                            new FlowBuilder(
                                    new FetchPathCoroutine(
                                            (ApiConfig) currentViewModel.repository,
                                            this.name,
                                            null
                                    )
                            ),
                            Dispatchers.getIO()
                    );

                    // Kind 1 routes responses into loadState, the same holder that receives the
                    // empty-name error, so one observer sees both outcomes.
                    ScholarshipFlowCollector collector = new ScholarshipFlowCollector(this.viewModel, 1);
                    // Set before collect so that a resume after suspension enters case 2 and
                    // finishes.
                    this.state = 2;
                    if (flow.collect(collector, this) == suspended) {
                        return suspended;
                    }
                } else {
                    Channel loadState = this.viewModel.loadState;
                    ErrorResult error = new ErrorResult(PermitMapper.createEmptyThrowable());
                    this.state = 1;
                    // Sending on a channel can suspend until a receiver or buffer space is
                    // available, hence the check for the suspended marker.
                    if (loadState.send(error, this) == suspended) {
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
            default: {
                // Any other label is a resume in a state this machine never sets.
                throw new IllegalStateException(ViewUtils.decryptString(6531691332166850402L));
            }
        }

        return zf.m_2.a;
    }
}
