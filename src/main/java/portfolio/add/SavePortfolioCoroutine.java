/*
 * Coroutine body that submits a new portfolio entry. The ten captured form strings go to
 * SubmitFormCoroutine over the view model's repository, the resulting flow's upstream runs on the
 * IO dispatcher, and a kind-0 PortfolioCollector posts each ApiResponse to the view model's
 * saveResult. invoke starts a copy made by create, and label records whether collect has already
 * begun.
 */
package portfolio.add;

import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.add.AddPortfolioViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.FlowBuilder;
import app.functional.TwoArgFunction;
import app.remote.SettingsRepository;
import app.remote.SubmitFormCoroutine;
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

public final class SavePortfolioCoroutine extends ArityLambda implements TwoArgFunction {
    public final String $subCategoryId;
    public final String $categoryId;
    public final String $end;
    public final String $start;
    public final String $description;
    public final String $eventName;
    public final String $occupation;
    public final String $standard;
    public final String $studentId;
    public final String $schoolId;
    /**
     * 0 before collect starts and 1 once it has; any other value makes invokeSuspend throw
     * IllegalStateException.
     */
    public int label;
    public final AddPortfolioViewModel this$0;

    /**
     * The ten strings are studentId, schoolId, eventName, occupation, standard, categoryId,
     * subCategoryId, start, end and description, in that order. All are String, so a swapped argument still
     * compiles.
     */
    public SavePortfolioCoroutine(AddPortfolioViewModel addPortfolioViewModel, String studentId, String schoolId, String eventName, String occupation, String standard, String categoryId, String subCategoryId, String start, String end, String description, Continuation2 continuation2) {
        super(2, continuation2);
        this.this$0 = addPortfolioViewModel;
        this.$studentId = studentId;
        this.$schoolId = schoolId;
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
        // Each call copies the view model and all ten captured strings into a new instance whose
        // label is 0, so every run starts from the first branch.
        return new SavePortfolioCoroutine(this.this$0, this.$studentId, this.$schoolId, this.$eventName, this.$occupation, this.$standard, this.$categoryId, this.$subCategoryId, this.$start, this.$end, this.$description, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation2) {
        return ((SavePortfolioCoroutine) create((CoroutineScope) scope, (Continuation) continuation2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                // On resumption a failure result is rethrown; a successful one falls through to
                // return Unit.
                CoroutineLauncher.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(ViewUtils.decryptString(6532119140974303074L));
            }
        } else {
            CoroutineLauncher.throwOnFailure(obj);
            // The repository field is cast to SettingsRepository before use, so any other
            // implementation fails with ClassCastException.
            SettingsRepository repository = (SettingsRepository) this.this$0.repository;
            // SubmitFormCoroutine takes the same ten strings in the same order as this class's
            // constructor, studentId first and description last.
            Flow flow = FlowKt.flowOn(new FlowBuilder(new SubmitFormCoroutine(repository, this.$studentId, this.$schoolId, this.$eventName, this.$occupation, this.$standard, this.$categoryId, this.$subCategoryId, this.$start, this.$end, this.$description, null)), Dispatchers.getIO());
            PortfolioCollector collector = new PortfolioCollector(this.this$0, 0);
            // label is written before collect so that a suspended collect resumes in the label 1
            // branch and does not submit the form a second time.
            this.label = 1;
            if (flow.collect(collector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return UnitValue.INSTANCE;
    }
}
