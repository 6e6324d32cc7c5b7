/*
 * Starts the screen's two loads in the view model's viewModelScope and returns without waiting for
 * them. It launches LoadPortfolioDocumentsCoroutine with the activity's portfolio id and
 * FetchPortfolioCoroutine with its student id. Each id is replaced by a decoded fallback string
 * when it is null. invokeSuspend never suspends, so no state is kept.
 */
package app.portfolio.ui;

import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail.list.ListPortfolioDocumentActivity;
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail.list.ListPortfolioDocumentViewModel;

import app.viewutil.ViewUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import util.functional.CoroutineLauncher;

public final class PortfolioLoadCoroutine extends fg.h_2
        implements mg.p_2 {

    public final ListPortfolioDocumentActivity activity;

    public PortfolioLoadCoroutine(final ListPortfolioDocumentActivity activity1,
            final dg.d_2 continuation) {
        super(2, continuation);
        this.activity = activity1;
    }

    @Override
    public final dg.d_2 create(
            Object value, dg.d_2 completion) {
        return new PortfolioLoadCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PortfolioLoadCoroutine) create((CoroutineScope) value,
                (kotlin.coroutines.Continuation) completion)).invokeSuspend(zf.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        ListPortfolioDocumentViewModel viewModel = activity.getViewModel();
        String portfolioId =
             activity.getG_PortfolioId();
        // The portfolio id, not the student id, is what LoadPortfolioDocumentsCoroutine receives
        // in its studentId field.
        String session = portfolioId == null ? ViewUtils.decryptString(6532111152335132514L) : portfolioId;
        ViewUtils.decryptString(6532104555265365858L);
        // Launched, not awaited. Both children belong to viewModelScope, so they run concurrently
        // with each other and keep running after this block returns.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null,
                new LoadPortfolioDocumentsCoroutine(viewModel, session, null), 3);

        ListPortfolioDocumentViewModel viewModel1 = activity.getViewModel();
        String studentId = activity.getG_StudentId();
        // FetchPortfolioCoroutine reports an error instead of fetching when the id it receives is
        // empty.
        String session3 = studentId == null ? ViewUtils.decryptString(6532111148040165218L) : studentId;
        ViewUtils.decryptString(6532104374876739426L);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel1), null,
                new FetchPortfolioCoroutine(viewModel1, session3, null), 3);

        return zf.m_2.a;

    }

}
