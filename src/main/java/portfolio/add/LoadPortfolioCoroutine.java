/*
 * Coroutine body bound to an AddPortfolioActivity that reads the student's institution id and
 * starts a FetchPortfolioCoroutine in the view model's scope. It does not suspend itself: the
 * fetch runs as a separately launched coroutine, so this body returns UnitValue.INSTANCE right
 * after launching it.
 */
package portfolio.add;

import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.Institution;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse;
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.add.AddPortfolioActivity;
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.add.AddPortfolioViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.TwoArgFunction;
import app.viewutil.ViewUtils;
import kotlinx.coroutines.CoroutineScope;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import androidx.lifecycle.ViewModelKt;

public final class LoadPortfolioCoroutine extends ArityLambda implements TwoArgFunction {
    public final AddPortfolioActivity activity;

    public LoadPortfolioCoroutine(AddPortfolioActivity activity, Continuation2 p1) {
        super(2, p1);
        this.activity = activity;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new LoadPortfolioCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadPortfolioCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineLauncher.throwOnFailure(value);
        // The launched fetch is owned by this view model's viewModelScope, so clearing the view
        // model cancels the fetch.
        AddPortfolioViewModel viewModel = this.activity.getViewModel();
        ProfileStudentResponse g_StudentData = this.activity.getG_StudentData();
        Institution institution;
        String id;
        // A missing student record and a missing institution both leave id null; the assignment
        // inside the condition calls getInstitution only once.
        if (g_StudentData != null && (institution = g_StudentData.getInstitution()) != null) {
            id = institution.getId();
        } else {
            id = null;
        }
        // String.valueOf turns a null id into the text "null", so the fetch still runs; for
        // example, a student with no institution is fetched with the id "null".
        String str = String.valueOf(id);
        ViewUtils.decryptString(6532118251916072802L);
        // fetches the portfolio data with the student's institution id
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new FetchPortfolioCoroutine(viewModel, str, null), 3);
        return UnitValue.INSTANCE;
    }
}
