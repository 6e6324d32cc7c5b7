package portfolio.add;

import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.add.AddPortfolioViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.FlowBuilder;
import app.functional.TwoArgFunction;
import app.remote.SettingsRepository;
import app.remote.RemoteBulkCallContinuation;
import app.viewutil.ViewUtils;
import kotlinx.coroutines.CoroutineScope;
import concurrent.Dispatchers;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

/**
 * Coroutine that sends an edited portfolio through the repository's flow and routes each emitted
 * response to updateResult via a kind 1 collector.
 */
public final class UpdatePortfolioCoroutine extends ArityLambda implements TwoArgFunction {
    public final String $description;
    public final String $endDate;
    public final String $extra;
    public final String $fileName;
    public final String $fileUrl;
    public final String $notes;
    public final String $organization;
    public final String $period;
    public final String $startDate;
    public final String $title;
    public final String $type;
    public int label;
    public final AddPortfolioViewModel this$0;

    /**
     * Takes title, type, organization, period, startDate, endDate, description, fileUrl, fileName
     * and notes, plus a last value kept as $extra. All are String, so a swapped argument still
     * compiles.
     */
    public UpdatePortfolioCoroutine(AddPortfolioViewModel addPortfolioViewModel, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, Continuation2 continuation2) {
        super(2, continuation2);
        this.this$0 = addPortfolioViewModel;
        this.$title = str;
        this.$type = str2;
        this.$organization = str3;
        this.$period = str4;
        this.$startDate = str5;
        this.$endDate = str6;
        this.$description = str7;
        this.$fileUrl = str8;
        this.$fileName = str9;
        this.$notes = str10;
        this.$extra = str11;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // Copies the captured fields in constructor order; $extra must stay last to match.
        return new UpdatePortfolioCoroutine(this.this$0, this.$title, this.$type, this.$organization, this.$period, this.$startDate, this.$endDate, this.$description, this.$fileUrl, this.$fileName, this.$notes, this.$extra, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((UpdatePortfolioCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                CoroutineLauncher.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(ViewUtils.decryptString(6532118934815872866L));
            }
        } else {
            CoroutineLauncher.throwOnFailure(obj);
            SettingsRepository repository = (SettingsRepository) this.this$0.repository;
            // the repository call takes the organization before the title and type
            Flow flow = com.bumptech.glide.d_2.s(new FlowBuilder(new RemoteBulkCallContinuation(repository, this.$organization, this.$title, this.$type, this.$period, this.$startDate, this.$endDate, this.$description, this.$fileUrl, this.$fileName, this.$notes, this.$extra, null)), Dispatchers.IO);
            PortfolioCollector collector = new PortfolioCollector(this.this$0, 1);
            // Set before collect so a resume after suspension takes the label 1 branch, which only
            // rethrows a failure and does not send the update twice. Any label other than 0 or 1
            // throws IllegalStateException.
            this.label = 1;
            if (flow.collect(collector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return UnitValue.INSTANCE;
    }
}
