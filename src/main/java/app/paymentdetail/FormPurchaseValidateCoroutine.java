/*
 * Coroutine body that validates the view model's current form item. With a non-empty form id it
 * collects the repository's item stream for that id into the validate state; with an empty one it
 * emits an error result there instead. The label field records which of the two suspension points
 * to resume from.
 */
package app.paymentdetail;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import app.functional.TwoArgFunction;
import app.remote.CourseRepository;
import app.remote.state.ErrorResult;
import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.detail.DetailOnlineFormPurchaseViewModel;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import profile.ui.PermitMapper;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import app.viewutil.ViewUtils;

public final class FormPurchaseValidateCoroutine extends ArityLambda implements TwoArgFunction {
    public final DetailOnlineFormPurchaseViewModel viewModel;
    /**
     * 0 at start, 1 after emitting the empty id error, 2 after collecting the item stream; other
     * values throw.
     */
    public int label;

    public FormPurchaseValidateCoroutine(DetailOnlineFormPurchaseViewModel detailOnlineFormPurchaseViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = detailOnlineFormPurchaseViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new FormPurchaseValidateCoroutine(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FormPurchaseValidateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        UnitValue unitValue = UnitValue.INSTANCE;
        // Both resume paths only rethrow a failure and return unit, so neither branch's work runs
        // twice.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                if (currentLabel != 2) {
                    throw new IllegalStateException(ViewUtils.decryptString(6531672799382968162L));
                }
                CoroutineLauncher.throwOnFailure(obj);
            } else {
                CoroutineLauncher.throwOnFailure(obj);
            }
            return unitValue;
        }
        CoroutineLauncher.throwOnFailure(obj);
        DetailOnlineFormPurchaseViewModel detailOnlineFormPurchaseViewModel = this.viewModel;
        // The form id is turned to text and tested for length zero; for example, an id of 12 gives
        // "12" and takes the fetch branch.
        if (!(String.valueOf(detailOnlineFormPurchaseViewModel.getFormItem().getFormId()).length() == 0)) {
            // The id is read again from the form item rather than reused from the check above.
            String valueOf = String.valueOf(detailOnlineFormPurchaseViewModel.getFormItem().getFormId());
            Flow flow = ((CourseRepository) detailOnlineFormPurchaseViewModel.repository).fetchItemStream(valueOf);
            // Target 3 falls to the collector's default branch, which updates validateState.
            FormPurchaseStateCollector formPurchaseStateCollector = new FormPurchaseStateCollector(detailOnlineFormPurchaseViewModel, 3);
            this.label = 2;
            if (flow.collect(formPurchaseStateCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // Uses the same exception source as the submit coroutine's empty form id case.
            ErrorResult errorResult = new ErrorResult(PermitMapper.createException());
            this.label = 1;
            // validateState receives the error through emit, which may suspend, so label 1 is set
            // first.
            if (detailOnlineFormPurchaseViewModel.validateState.emit(errorResult, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return unitValue;
    }
}
