/*
 * Coroutine body that posts a JSON object through the scholarship view model's repository and
 * writes each response into the view model's permit state. It builds a flow from
 * PostJsonSuspendLambda, moves that upstream onto the IO dispatcher and collects it with a kind-0
 * ScholarshipFlowCollector, suspending until the flow completes. The state field holds the resume
 * point, so each run needs a fresh instance from create.
 */
package app.edit.scholarship;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editScholarship.EditProfileStudentScholarshipDataViewModel;

import app.remote.PostJsonSuspendLambda;
import app.remote.ApiConfig;

import kotlinx.coroutines.CoroutineScope;
import app.viewutil.ViewUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import app.coroutines.FlowBuilder;
import com.google.gson.JsonObject;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.ResultKt;

public final class ScholarshipLoadLambda extends fg.h_2 implements mg.p_2 {
    /**
     * Resume label: 0 before the first run, 1 once collection has started.
     */
    public int state;
    public final EditProfileStudentScholarshipDataViewModel viewModel;
    /**
     * Request body sent as is; create passes the same object to every new instance.
     */
    public final JsonObject json;

    public ScholarshipLoadLambda(
            EditProfileStudentScholarshipDataViewModel viewModel,
            JsonObject json,
            dg.d_2 completion
    ) {
        super(2, completion);
        this.viewModel = viewModel;
        this.json = json;
    }

    @Override
    public final dg.d_2 create(Object value, dg.d_2 completion) {
        // Carries the view model and JSON over to a new instance whose label starts at 0; the
        // first argument is not used.
        return new ScholarshipLoadLambda(this.viewModel, this.json, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScholarshipLoadLambda) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion))
                .invokeSuspend(zf.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0: {
                ResultKt.throwOnFailure(result);
                EditProfileStudentScholarshipDataViewModel currentViewModel = this.viewModel;
                // flowOn moves only the upstream request to IO; the collector's state updates run
                // in the context of the coroutine that calls collect.
                Flow flow = FlowKt.flowOn(
                        new FlowBuilder(
                                new PostJsonSuspendLambda(
                                        (ApiConfig) currentViewModel.repository,
                                        this.json,
                                        null
                                )
                        ),
                        Dispatchers.getIO()
                );

                // Kind 0 sends every response into permitState.
                ScholarshipFlowCollector collector = new ScholarshipFlowCollector(this.viewModel, 0);
                // Set before collect so that a resume after suspension enters case 1 and ends the
                // body.
                this.state = 1;
                if (flow.collect(collector, this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                break;
            }
            default: {
                // Any other label is a resume in a state this machine never sets.
                throw new IllegalStateException(ViewUtils.decryptString(6531691538325280610L));
            }
        }

        return zf.m_2.a;
    }
}
