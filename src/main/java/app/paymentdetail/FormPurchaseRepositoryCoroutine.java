/*
 * Coroutine body that builds a flow fetching a resource for an id from the course repository. It
 * runs that flow's upstream on the IO dispatcher and collects each response into the view model's
 * resource state. As in the other form purchase coroutines, a label field lets one invokeSuspend
 * method both start the work and finish after a resume.
 */
package app.paymentdetail;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.FlowBuilder;
import kotlinx.coroutines.flow.Flow;
import app.functional.TwoArgFunction;
import app.remote.CourseRepository;
import app.remote.FetchResourceByZone;
import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.detail.DetailOnlineFormPurchaseViewModel;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import util.functional.Checks;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import app.viewutil.ViewUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class FormPurchaseRepositoryCoroutine extends ArityLambda implements TwoArgFunction {
    public final String id;
    public final DetailOnlineFormPurchaseViewModel viewModel;
    /**
     * 0 before starting, 1 once suspended in collect; other values throw.
     */
    public int label;

    public FormPurchaseRepositoryCoroutine(DetailOnlineFormPurchaseViewModel detailOnlineFormPurchaseViewModel, String str, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = detailOnlineFormPurchaseViewModel;
        this.id = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new FormPurchaseRepositoryCoroutine(this.viewModel, this.id, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FormPurchaseRepositoryCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        // Resumed after collect suspended: only a failure result needs rethrowing, then the body
        // returns unit.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw new IllegalStateException(ViewUtils.decryptString(6531673456512964450L));
            }
            CoroutineLauncher.throwOnFailure(obj);
        } else {
            CoroutineLauncher.throwOnFailure(obj);
            DetailOnlineFormPurchaseViewModel detailOnlineFormPurchaseViewModel = this.viewModel;
            CourseRepository courseRepository = (CourseRepository) detailOnlineFormPurchaseViewModel.repository;
            courseRepository.getClass();
            String decryptString = ViewUtils.decryptString(6531474758440949602L);
            String str = this.id;
            // Rejects a null id with an exception before any repository object is built.
            Checks.checkNotNullParameter(str, decryptString);
            // FetchResourceByZone holds the repository and the id; FlowBuilder wraps it as a flow.
            FetchResourceByZone fetchResourceByZone = new FetchResourceByZone(courseRepository, str, null);
            // flowOn moves the upstream fetch onto the IO dispatcher, while collection stays in
            // the calling coroutine's context.
            Flow flow = FlowKt.flowOn(new FlowBuilder(fetchResourceByZone), Dispatchers.getIO());
            // Target 1 routes each emitted response into resourceState.
            FormPurchaseStateCollector formPurchaseStateCollector = new FormPurchaseStateCollector(detailOnlineFormPurchaseViewModel, 1);
            // Set before collect, so a resume does not rebuild and collect the flow a second time.
            this.label = 1;
            if (flow.collect(formPurchaseStateCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return UnitValue.INSTANCE;
    }
}
