/*
 * Suspend lambda with a two-step label machine that loads one record and streams its states to the
 * view model. On first run (label 0) it builds a flow that fetches the record for formId, moves
 * that fetch to the IO dispatcher, and collects it into a collector bound to the view model. If
 * collecting suspends, it returns the suspend marker and is later resumed at label 1, which only
 * rethrows a failure. Both paths finish with Unit.
 */
package dralenor;

import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.personalStudentData.student.ProspectStudentDataViewModel;

import app.coroutines.FlowBuilder;
import app.prospective.ProspectiveStateCollector;
import app.remote.ApiRepository;
import app.remote.FetchResourceContinuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Loads one prospective student's personal data by form id (the repository's fetch by id) and
 * hands its states to the view model's event channel (ProspectiveStateCollector index 3).
 */
public final class LoadProspectStudentDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run and 1 once collecting has started. Any other value reaches the
     * default branch and throws.
     */
    public int label;
    public final ProspectStudentDataViewModel viewModel;
    public final String formId;

    public LoadProspectStudentDataCoroutine(ProspectStudentDataViewModel viewModel, String formId, Continuation<Object> completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.formId = formId;
    }

    @Override
    public Continuation create(Object value, Continuation<?> completion) {
        // Each new coroutine carries the same view model and form id.
        return new LoadProspectStudentDataCoroutine(viewModel, formId, (Continuation<Object>) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LoadProspectStudentDataCoroutine) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                ApiRepository repository = (ApiRepository) viewModel.repository;
                // flowOn moves only the upstream fetch onto IO. The collector still runs in the
                // caller's context.
                Flow flow = FlowKt.flowOn(new FlowBuilder(new FetchResourceContinuation(repository, formId, null)), Dispatchers.getIO());
                // Set before collecting so that a resume after suspension lands in case 1 instead
                // of starting the fetch again.
                label = 1;
                if (flow.collect(new ProspectiveStateCollector(viewModel, 3), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed collect arrives here as the result and is rethrown.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
