/*
 * Suspend lambda that looks up lessons for a query and publishes the outcome on the view model's
 * detail channel. An empty query skips the network and sends an ErrorResult built from
 * PermitMapper.emptyQueryError. Any other query is passed to fetchLessons on the
 * studentRepository, and the resulting flow is collected by a LessonStateCollector of kind 0,
 * which also targets detailChannel. label 1 or 2 marks which of the two suspending calls a
 * resumption returns from.
 */
package app.velnevia;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import app.functional.TwoArgFunction;
import app.remote.state.ErrorResult;
import app.viewutil.ViewUtils;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import continuation.lambdas.ArityLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import profile.ui.PermitMapper;
import app.remote.ApiConfig;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

import com.dalrevo.educationalapp.android.modules.ui.main.fragments.velneVia.VelneViaViewModel;

public final class LessonFetchRunner extends ArityLambda implements TwoArgFunction {
    /**
     * 0 before any work, 1 after the error send, 2 after the fetch collection has started.
     */
    public int label;
    public final VelneViaViewModel viewModel;
    public final String query;

    public LessonFetchRunner(String query, VelneViaViewModel viewModel, Continuation2 completion) {
        super(2, completion);
        this.query = query;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new LessonFetchRunner(this.query, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LessonFetchRunner) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.label) {
            case 0:
                CoroutineLauncher.throwOnFailure(result);
                // For example, query "" takes this branch and sets label 1, while query "x" takes
                // the fetch branch and sets label 2; both paths write to the same detailChannel.
                if (query.length() == 0) {
                    Channel flow = this.viewModel.detailChannel;
                    ErrorResult error = new ErrorResult(PermitMapper.emptyQueryError());
                    // Set before send so a suspended send resumes into case 1.
                    this.label = 1;
                    if (flow.send(error, (Continuation2) this) == suspended) {
                        return suspended;
                    }
                } else {
                    Flow flow2 = ((ApiConfig) this.viewModel.studentRepository).fetchLessons(this.query);
                    // Kind 0 makes the collector hand each emission to updateState with
                    // detailChannel.
                    LessonStateCollector collector = new LessonStateCollector(this.viewModel, 0);
                    this.label = 2;
                    if (flow2.collect(collector, (Continuation2) this) == suspended) {
                        return suspended;
                    }
                }
                // Reached when neither send nor collect suspended, so the work finished in this
                // call.
                return unit;
            case 1:
                // Resumed after the error send; a failure is rethrown, otherwise Unit.
                CoroutineLauncher.throwOnFailure(result);
                return unit;
            case 2:
                CoroutineLauncher.throwOnFailure(result);
                return unit;
        }
        // Only labels 0, 1 and 2 are valid resume points.
        throw new IllegalStateException(ViewUtils.decryptString(6531853145059727202L));
    }
}
