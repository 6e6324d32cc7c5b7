/*
 * Coroutine body that loads portfolio data for one id. It builds a flow from
 * FetchProgressContinuation over the view model's repository, runs the flow's upstream on the IO
 * dispatcher, and collects it with a kind-2 PortfolioCollector, which posts each ApiResponse to
 * the view model's fetchResult. invoke makes a fresh instance bound to the given continuation and
 * starts it.
 */
package portfolio.add;

import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.add.AddPortfolioViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.FlowBuilder;
import app.functional.TwoArgFunction;
import app.remote.SettingsRepository;
import app.remote.FetchProgressContinuation;
import app.viewutil.ViewUtils;
import kotlinx.coroutines.CoroutineScope;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class FetchPortfolioCoroutine extends ArityLambda implements TwoArgFunction {
    public final String $id;
    /**
     * 0 before the flow is collected and 1 after; any other value makes invokeSuspend throw
     * IllegalStateException.
     */
    public int label;
    public final AddPortfolioViewModel this$0;

    public FetchPortfolioCoroutine(AddPortfolioViewModel addPortfolioViewModel, String str, Continuation2 continuation2) {
        super(2, continuation2);
        this.this$0 = addPortfolioViewModel;
        this.$id = str;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new FetchPortfolioCoroutine(this.this$0, this.$id, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((FetchPortfolioCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                // When the call resumes after collect, a failure result is rethrown instead of
                // returning Unit.
                CoroutineLauncher.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(ViewUtils.decryptString(6532118728657442658L));
            }
        } else {
            CoroutineLauncher.throwOnFailure(obj);
            // The view model's repository field is cast to SettingsRepository, so any other
            // implementation there fails with ClassCastException.
            SettingsRepository repository = (SettingsRepository) this.this$0.repository;
            Flow flow = FlowKt.flowOn(new FlowBuilder(new FetchProgressContinuation(repository, this.$id, null)), Dispatchers.getIO());
            PortfolioCollector collector = new PortfolioCollector(this.this$0, 2);
            // label is set before collect so that, if collect suspends, the resumed call takes the
            // label 1 branch and does not start a second fetch.
            this.label = 1;
            if (flow.collect(collector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return UnitValue.INSTANCE;
    }
}
