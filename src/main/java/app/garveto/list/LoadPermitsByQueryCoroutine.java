/*
 * Coroutine state machine that searches permits by a text query. An empty query returns at once.
 * Otherwise it builds a request on the view model's settings repository, runs the resulting flow
 * on the IO dispatcher and collects it with an event-channel collector. label records where to
 * resume: 0 on first entry, 1 after collection suspended; any other value throws
 * IllegalStateException. create copies the query and view model into a new instance, and invoke
 * creates and starts it.
 */
package app.garveto.list;

import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.list.ListGarveToViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.TwoArgFunction;
import app.remote.SectionRequest;
import app.remote.SettingsRepository;
import app.viewutil.ViewUtils;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import app.coroutines.FlowBuilder;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class LoadPermitsByQueryCoroutine extends ArityLambda implements TwoArgFunction {

    /**
     * Captured search text; an empty string ends the run with no request and no state emitted.
     */
    public final String $query;
    /**
     * 0 before the first run; set to 1 before collecting so that a resume after suspension takes
     * the finishing branch.
     */
    public int label;
    public final ListGarveToViewModel this$0;

    public LoadPermitsByQueryCoroutine(final String query, final ListGarveToViewModel viewModel, final Continuation2 continuation) {
        super(2, continuation);
        this.$query = query;
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation2 create(final Object value, final Continuation2 continuation) {
        return new LoadPermitsByQueryCoroutine(this.$query, this.this$0, continuation);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((LoadPermitsByQueryCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int mLabel = this.label;
        // Resume path: it only checks the result for failure and then returns Unit.
        if (mLabel != 0) {
            if (mLabel == 1) {
                CoroutineLauncher.throwOnFailure(result);
            }
            else {
                throw new IllegalStateException(ViewUtils.decryptString(6531897945863591778L));
            }
        }
        else {
            CoroutineLauncher.throwOnFailure(result);
            if (this.$query.length() == 0) {
                return UnitValue.INSTANCE;
            }
            ListGarveToViewModel this$0 = this.this$0;
            final SettingsRepository settingsRepository = (SettingsRepository) this$0.settingsRepository;
            ViewUtils.decryptString(6531461298013443938L);
            final String query = this.$query;
            // Set before collect, because collect may suspend and later re-enter invokeSuspend
            // with this label.
            this.label = 1;

            // Run the search request on the IO dispatcher and feed results to the event state
            final SectionRequest s = new SectionRequest(settingsRepository, query, null);
            // flowOn moves only the upstream request onto the IO dispatcher; the collector below
            // still runs in the caller's context.
            final Flow s_builder = FlowKt.flowOn(new FlowBuilder(s), Dispatchers.getIO());
            // Index 1 sends every response to the event channel rather than the refresh channel.
            final Object emit = s_builder.collect(new ListStateCollector(this$0, 1), this);
            // Returning the suspended marker hands control back; collection later re-enters this
            // method with label 1.
            if (emit == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }
        return UnitValue.INSTANCE;
    }
}
