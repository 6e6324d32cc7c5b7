/*
 * Coroutine body that takes the form id from the activity's view model and launches the submit
 * coroutine for it in the view model's scope. It never suspends itself and returns unit right
 * after launching, so the submit work runs on in the view model scope, not inside this coroutine.
 */
package app.paymentdetail;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.TwoArgFunction;
import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.detail.DetailOnlineFormPurchaseActivity;
import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.detail.DetailOnlineFormPurchaseViewModel;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import app.viewutil.ViewUtils;
import androidx.lifecycle.ViewModelKt;

public final class FormPurchaseLoadCoroutine extends ArityLambda implements TwoArgFunction {
    /**
     * Source of the view model; kept so create can rebuild the body with a new continuation.
     */
    public final DetailOnlineFormPurchaseActivity activity;

    public FormPurchaseLoadCoroutine(DetailOnlineFormPurchaseActivity detailOnlineFormPurchaseActivity, Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = detailOnlineFormPurchaseActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new FormPurchaseLoadCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FormPurchaseLoadCoroutine formPurchaseLoadCoroutine = (FormPurchaseLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        // The result of invokeSuspend is dropped and unit returned, matching a body that has no
        // suspension point.
        formPurchaseLoadCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineLauncher.throwOnFailure(obj);
        DetailOnlineFormPurchaseActivity detailOnlineFormPurchaseActivity = this.activity;
        DetailOnlineFormPurchaseViewModel viewModel = detailOnlineFormPurchaseActivity.getViewModel();
        // The form id is read and turned to text before launching, so the submit coroutine works
        // on this snapshot of it.
        String valueOf = String.valueOf(detailOnlineFormPurchaseActivity.getViewModel().getFormItem().getFormId());
        viewModel.getClass();
        ViewUtils.decryptString(6531672099303298914L);
        // Starts the submit coroutine with this form id in the view model's scope without waiting
        // for it to finish.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new FormPurchaseSubmitCoroutine(viewModel, valueOf, null), 3);
        return UnitValue.INSTANCE;
    }
}
