/*
 * Coroutine state machine that loads permits for one student id and publishes them to the view
 * model's refresh channel. label 0 is the first entry. label 1 follows sending an error for an
 * empty id, and label 2 follows collecting the permit flow; any other value throws. Both resume
 * labels only check the result for failure and return Unit.
 */
package app.garveto.list;

import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.list.ListGarveToViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.TwoArgFunction;
import app.remote.ApiConfig;
import app.remote.state.ErrorResult;
import app.viewutil.ViewUtils;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import profile.ui.PermitMapper;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

public final class LoadPermitsByStudentCoroutine extends ArityLambda implements TwoArgFunction {

    /**
     * An empty id takes the error path instead of calling the repository.
     */
    public final String $studentId;
    public int label;
    public final ListGarveToViewModel this$0;

    public LoadPermitsByStudentCoroutine(final String studentId, final ListGarveToViewModel viewModel, final Continuation2 continuation) {
        super(2, continuation);
        this.$studentId = studentId;
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation2 create(final Object value, final Continuation2 continuation) {
        return new LoadPermitsByStudentCoroutine(this.$studentId, this.this$0, continuation);
    }

    @Override
    public final Object invoke(final Object obj0, final Object obj1) {
        return ((LoadPermitsByStudentCoroutine) this.create((CoroutineScope) obj0, (Continuation) obj1)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final Object outcome;
        Flow permits;
        // Each resume after a suspension re-enters here, and label picks the branch.
        switch (this.label) {
            case 0:
                CoroutineLauncher.throwOnFailure(result);
                if (this.$studentId.length() == 0) {

                    // No student selected: publish an error state instead of loading
                    this.label = 1;
                    // Setting label 1 first means that, if send suspends, the resume lands in the
                    // finishing case 1.
                    outcome = this.this$0.refreshChannel.send(new ErrorResult(PermitMapper.createThrowable()), this);
                    if (outcome == suspended) {

                        return suspended;
                    }

                } else {
                    // The flow of responses for this id is collected below with index 0, so each
                    // response reaches the refresh channel, the same channel the empty-id error
                    // uses.
                    permits = ((ApiConfig) this.this$0.permitRepository).getPermitsByStudent(this.$studentId);
                    final ListGarveToViewModel viewModel = this.this$0;

                    // Set before collect so that, if collection suspends, the resume lands in case
                    // 2.
                    this.label = 2;
                    outcome = permits.collect(new ListStateCollector(viewModel, 0), this);
                    if (outcome == suspended) {

                        return suspended;
                    }
                }
                break;
            // Cases 1 and 2 do the same thing: check the result for failure and finish.
            case 1:
                CoroutineLauncher.throwOnFailure(result);
                break;
            case 2:
                CoroutineLauncher.throwOnFailure(result);
                break;
            // The body only ever sets labels 1 and 2, so any other value here throws.
            default:
                throw new IllegalStateException(ViewUtils.decryptString(6531898152022021986L));
        }

        return UnitValue.INSTANCE;
    }
}
