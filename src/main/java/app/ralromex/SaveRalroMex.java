/*
 * Coroutine body that starts a repository request for a student id and reports the outcome through
 * the view model. An empty id sends an ErrorResult built from PermitMapper.mapError() on the view
 * model's event channel. Otherwise a GetByCategoryCoroutine over the repository runs as a flow on
 * the IO dispatcher, and a ProspectiveStateCollector bound to the view model collects it. The
 * label field carries the resume point across suspensions.
 */
package app.ralromex;

import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.personalStudentData.ralroMex.ProspectStudentRalroMexViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import profile.ui.PermitMapper;
import app.prospective.ProspectiveStateCollector;
import app.remote.ApiRepository;
import app.remote.GetByCategoryCoroutine;
import app.remote.state.ErrorResult;
import app.viewutil.ViewUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.channels.Channel;
import app.coroutines.FlowBuilder;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.ResultKt;

public final class SaveRalroMex 
extends SuspendLambda 
implements Function2<Object, Object, Object> {
    /**
     * 0 on first entry, 1 after the error send, 2 after collection; other values reach the default
     * branch and throw.
     */
    public int label;
    public final String $studentId;
    public final ProspectStudentRalroMexViewModel viewModel;

    public SaveRalroMex(String studentId, ProspectStudentRalroMexViewModel prospectStudentRalroMexViewModel, Continuation completion) {
        super(2, completion);
        this.$studentId = studentId;
        this.viewModel = prospectStudentRalroMexViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Only studentId and viewModel are captured, so a fresh instance restarts at label 0 with
        // the same inputs.
        return new SaveRalroMex(this.$studentId, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SaveRalroMex)this.create((CoroutineScope)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ProspectiveStateCollector prospectiveStateCollector = null;
        switch (this.label) {
            default: {
                throw new IllegalStateException(ViewUtils.decryptString(6532167240313050978L));
            }
            case 0: {
                ResultKt.throwOnFailure(result);
                // A zero-length id is the only empty case; a null id would throw
                // NullPointerException on length().
                boolean isStudentIdEmpty = this.$studentId.length() == 0;
                if (isStudentIdEmpty) {
                    ErrorResult errorResult = new ErrorResult(PermitMapper.mapError());
                    Channel eventChannel = this.viewModel.eventChannel;
                    // Set before send so that a suspended send resumes into case 1 rather than
                    // repeating the check.
                    this.label = 1;
                    if (eventChannel.send(errorResult, (Continuation)this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    return Unit.INSTANCE;
                }
                ApiRepository apiRepository = (ApiRepository)this.viewModel.repository;
                // The cast throws ClassCastException unless the repository is an ApiRepository,
                // and getClass() throws on a null one.
                apiRepository.getClass();
                ViewUtils.decryptString(6531500910496814946L);
                String studentId = this.$studentId;
                GetByCategoryCoroutine getByCategory = new GetByCategoryCoroutine(apiRepository, studentId, null);
                FlowBuilder flowBuilder = new FlowBuilder(getByCategory);
                // Upstream work runs on the IO dispatcher while collection stays in this
                // coroutine's context.
                Flow flow = FlowKt.flowOn(flowBuilder, Dispatchers.getIO());
                ProspectStudentRalroMexViewModel model = this.viewModel;
                Continuation continuation = this;
                // Set before collect so that resumption after a suspended collection lands in case
                // 2.
                this.label = 2;
                if (flow.collect(prospectiveStateCollector = new ProspectiveStateCollector(model, 2), continuation) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Case 2 has no body, so it leaves the switch and reaches the failure check below.
            case 2: 
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
