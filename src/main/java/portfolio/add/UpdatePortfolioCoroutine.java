/*
 * Coroutine body that sends an edit of an existing portfolio entry. Eleven captured strings, the
 * ten form fields plus portfolioId, go to RemoteBulkCallContinuation over the view model's
 * repository, the flow's upstream runs on the IO dispatcher, and a kind-1 PortfolioCollector posts
 * each ApiResponse to the view model's updateResult. invoke starts a fresh copy made by create,
 * and label records whether collect has started, so a resumed call only checks the result.
 */
package portfolio.add;

import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.add.AddPortfolioViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.FlowBuilder;
import app.functional.TwoArgFunction;
import app.remote.SettingsRepository;
import app.remote.RemoteBulkCallContinuation;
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

public final class UpdatePortfolioCoroutine extends ArityLambda implements TwoArgFunction {
    public final String $categoryId;
    public final String $standard;
    public final String $description;
    public final String $start;
    public final String $subCategoryId;
    public final String $end;
    public final String $portfolioId;
    public final String $eventName;
    public final String $occupation;
    public final String $studentId;
    public final String $schoolId;
    /**
     * 0 before the flow is collected and 1 after; any other value makes invokeSuspend throw
     * IllegalStateException.
     */
    public int label;
    public final AddPortfolioViewModel this$0;

    /**
     * Takes studentId, schoolId, portfolioId, eventName, occupation, standard, categoryId,
     * subCategoryId, start, end and description. All are String, so a swapped argument still
     * compiles.
     */
    public UpdatePortfolioCoroutine(AddPortfolioViewModel addPortfolioViewModel, String studentId, String schoolId, String portfolioId, String eventName, String occupation, String standard, String categoryId, String subCategoryId, String start, String end, String description, Continuation2 continuation2) {
        super(2, continuation2);
        this.this$0 = addPortfolioViewModel;
        this.$studentId = studentId;
        this.$schoolId = schoolId;
        this.$portfolioId = portfolioId;
        this.$eventName = eventName;
        this.$occupation = occupation;
        this.$standard = standard;
        this.$categoryId = categoryId;
        this.$subCategoryId = subCategoryId;
        this.$start = start;
        this.$end = end;
        this.$description = description;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // Copies the captured fields in constructor order; $description must stay last to match.
        return new UpdatePortfolioCoroutine(this.this$0, this.$studentId, this.$schoolId, this.$portfolioId, this.$eventName, this.$occupation, this.$standard, this.$categoryId, this.$subCategoryId, this.$start, this.$end, this.$description, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((UpdatePortfolioCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // For example, a first call sees label 0, sets label to 1 and returns COROUTINE_SUSPENDED
        // if collect suspends; the later resume sees label 1 and only rethrows a failure.
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                // On resumption after collect, a failure result is rethrown; otherwise the body
                // returns Unit without collecting again.
                CoroutineLauncher.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(ViewUtils.decryptString(6532118934815872866L));
            }
        } else {
            CoroutineLauncher.throwOnFailure(obj);
            // The view model's repository field is cast to SettingsRepository, so any other
            // implementation there fails with ClassCastException.
            SettingsRepository repository = (SettingsRepository) this.this$0.repository;
            // the repository call takes the portfolioId before the studentId and schoolId
            Flow flow = FlowKt.flowOn(new FlowBuilder(new RemoteBulkCallContinuation(repository, this.$portfolioId, this.$studentId, this.$schoolId, this.$eventName, this.$occupation, this.$standard, this.$categoryId, this.$subCategoryId, this.$start, this.$end, this.$description, null)), Dispatchers.getIO());
            // Kind 1 sends responses to updateResult; passing 0 or 2 here would report an update
            // as a save or a fetch.
            PortfolioCollector collector = new PortfolioCollector(this.this$0, 1);
            // label is set before collect so that, if collect suspends, the resumed call takes the
            // label 1 branch instead of sending the update twice.
            this.label = 1;
            if (flow.collect(collector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return UnitValue.INSTANCE;
    }
}
