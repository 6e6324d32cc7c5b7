/*
 * Coroutine body that reads the cached login response from the view model. When the response
 * carries a parent-student id, it launches a separate coroutine in the view model's scope to load
 * permits for that id. It finishes in one pass without suspending. If the response or the id is
 * null, it returns without launching anything.
 */
package app.garveto.list;

import com.dalrevo.educationalapp.android.core.data.networking.responses.auth.LoginResponse;
import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.list.ListGarveToViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.TwoArgFunction;
import app.viewutil.ViewUtils;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import androidx.lifecycle.ViewModelKt;

public final class FetchParentStudentCoroutine extends ArityLambda implements TwoArgFunction {

    /**
     * Supplies both the permit cache read here and the scope the permit load runs in.
     */
    public final ListGarveToViewModel model;

    public FetchParentStudentCoroutine(ListGarveToViewModel listGarveToViewModel, Continuation2 coroutine2) {
        super(2, coroutine2);
        this.model = listGarveToViewModel;
    }

    @Override
    public final Continuation2 create(final Object obj, final Continuation2 coroutine2) {
        return new FetchParentStudentCoroutine(this.model, coroutine2);
    }

    @Override
    public final Object invoke(final Object obj0, final Object coroutine2) {
        return ((FetchParentStudentCoroutine) this.create((CoroutineScope) obj0, (Continuation) coroutine2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if this coroutine was resumed with a failure result.
        CoroutineLauncher.throwOnFailure(result);

        final ListGarveToViewModel model = this.model;
        final LoginResponse loginResponse = model.permitCache.getLoginResponse();

        if (loginResponse != null) {
            final String parentStudentId = loginResponse.getParentStudentId();
            String studentId = parentStudentId;
            // An empty id still launches; LoadPermitsByStudentCoroutine turns an empty id into an
            // error state.
            if (parentStudentId != null) {
                ViewUtils.decryptString(6531897288733595490L);
                // Launched rather than awaited, so this body returns Unit straight away while the
                // load runs on its own.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), null, new LoadPermitsByStudentCoroutine(studentId, model, null), 3);
            }
        }

        return UnitValue.INSTANCE;
    }
}
