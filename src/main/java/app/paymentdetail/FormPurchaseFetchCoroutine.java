/*
 * Coroutine body that asks the view model's repository for a course stream for the given id and
 * collects every response into the view model's fetch state. The label field records where the
 * body suspended, so a resumed call skips the request and only checks the result it was given.
 */
package app.paymentdetail;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import app.functional.TwoArgFunction;
import app.remote.CourseRepository;
import app.repository.FormPurchaseLocalSource;
import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.detail.DetailOnlineFormPurchaseViewModel;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import app.viewutil.ViewUtils;

public final class FormPurchaseFetchCoroutine extends ArityLambda implements TwoArgFunction {
    public final String id;
    public final DetailOnlineFormPurchaseViewModel viewModel;
    /**
     * 0 before the first run, 1 after suspending in collect; any other value makes invokeSuspend
     * throw IllegalStateException.
     */
    public int label;

    public FormPurchaseFetchCoroutine(DetailOnlineFormPurchaseViewModel detailOnlineFormPurchaseViewModel, String str, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = detailOnlineFormPurchaseViewModel;
        this.id = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new FormPurchaseFetchCoroutine(this.viewModel, this.id, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation creates its own instance and starts it with unit, so calls never share a
        // label.
        return ((FormPurchaseFetchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        // On resume with label 1, throwOnFailure rethrows a failure passed in; otherwise the body
        // ends with unit.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw new IllegalStateException(ViewUtils.decryptString(6531673662671394658L));
            }
            CoroutineLauncher.throwOnFailure(obj);
        } else {
            CoroutineLauncher.throwOnFailure(obj);
            DetailOnlineFormPurchaseViewModel detailOnlineFormPurchaseViewModel = this.viewModel;
            FormPurchaseLocalSource formPurchaseLocalSource = detailOnlineFormPurchaseViewModel.repository;
            String decryptString = ViewUtils.decryptString(6531673684146231138L);
            Flow flow = ((CourseRepository) formPurchaseLocalSource).fetchCourseStream(this.id, decryptString);
            // Target 0 makes the collector write each response into fetchState.
            FormPurchaseStateCollector formPurchaseStateCollector = new FormPurchaseStateCollector(detailOnlineFormPurchaseViewModel, 0);
            // Set before collect, so a resume after suspension takes the label 1 branch instead of
            // fetching again.
            this.label = 1;
            // If collect suspends, the marker goes back to the caller; if the flow completes
            // without suspending, the body returns unit at once.
            if (flow.collect(formPurchaseStateCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return UnitValue.INSTANCE;
    }
}
