/*
 * Coroutine body that submits a form. It reads the parent student id from the session's login
 * response and checks it, then checks the form id. On an empty id it sends an error result into
 * the submit state; with both ids present it collects the repository's progress stream for them
 * into that same state. The label field tells invokeSuspend which of the three suspension points
 * it resumes from, and each resumed path only rethrows a failure and finishes.
 */
package app.paymentdetail;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import app.functional.TwoArgFunction;
import app.remote.CourseRepository;
import app.remote.state.ErrorResult;
import com.dalrevo.educationalapp.android.core.data.networking.responses.auth.LoginResponse;
import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.detail.DetailOnlineFormPurchaseViewModel;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import profile.ui.PermitMapper;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import app.viewutil.ViewUtils;

public final class FormPurchaseSubmitCoroutine extends ArityLambda implements TwoArgFunction {
    public final String formId;
    public final DetailOnlineFormPurchaseViewModel viewModel;
    /**
     * 0 at start; 1 after sending the missing parent id error, 2 after sending the empty form id
     * error, 3 after collecting the progress stream.
     */
    public int label;

    public FormPurchaseSubmitCoroutine(DetailOnlineFormPurchaseViewModel detailOnlineFormPurchaseViewModel, String str, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = detailOnlineFormPurchaseViewModel;
        this.formId = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new FormPurchaseSubmitCoroutine(this.viewModel, this.formId, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FormPurchaseSubmitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        UnitValue unitValue = UnitValue.INSTANCE;
        // Used as booleans: parentIdEmpty starts false and formIdEmpty starts true, and the checks
        // below set each to its real value.
        int parentIdEmpty = 0;
        int formIdEmpty = 1;
        // Labels 1 to 3 return unit after throwOnFailure; any other label throws
        // IllegalStateException.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                if (currentLabel != 2) {
                    if (currentLabel != 3) {
                        throw new IllegalStateException(ViewUtils.decryptString(6531673005541398370L));
                    }
                    CoroutineLauncher.throwOnFailure(obj);
                } else {
                    CoroutineLauncher.throwOnFailure(obj);
                }
                return unitValue;
            }
            CoroutineLauncher.throwOnFailure(obj);
            return unitValue;
        }
        CoroutineLauncher.throwOnFailure(obj);
        DetailOnlineFormPurchaseViewModel detailOnlineFormPurchaseViewModel = this.viewModel;
        LoginResponse loginResponse = detailOnlineFormPurchaseViewModel.session.getLoginResponse();
        // With no login response, or a null id, the parent id is empty and fails the empty
        // check.
        Object parentStudentId = loginResponse != null ? loginResponse.getParentStudentId() : null;
        // String.valueOf accepts any id type; for example, an id of 57 becomes "57", which passes
        // the empty check below.
        String valueOf = parentStudentId != null ? String.valueOf(parentStudentId) : "";
        if (valueOf.length() == 0) {
            parentIdEmpty = 1;
        }
        // send may suspend, so a label is set before each call to it.
        Channel mutableStateFlow = detailOnlineFormPurchaseViewModel.submitState;
        // The parent id is checked first, so when both ids are empty only the parent id error is
        // sent.
        if (parentIdEmpty != 0) {
            Exception exception = new Exception(ViewUtils.decryptString(6531673250354534242L));
            this.label = 1;
            if (mutableStateFlow.send(new ErrorResult(exception), this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            String str = this.formId;
            if (str.length() != 0) {
                formIdEmpty = 0;
            }
            if (formIdEmpty != 0) {
                // The form id error is built from PermitMapper.createException and sent the same
                // way as the parent id error.
                ErrorResult errorResult = new ErrorResult(PermitMapper.createException());
                this.label = 2;
                if (mutableStateFlow.send(errorResult, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                // Both ids are non-empty here; the parent id goes first and the form id second.
                Flow flow = ((CourseRepository) detailOnlineFormPurchaseViewModel.repository).fetchProgressStream(valueOf, str);
                // Target 2 makes each response update submitState, the same state the error paths
                // send to.
                FormPurchaseStateCollector formPurchaseStateCollector = new FormPurchaseStateCollector(detailOnlineFormPurchaseViewModel, 2);
                this.label = 3;
                if (flow.collect(formPurchaseStateCollector, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        return unitValue;
    }
}
