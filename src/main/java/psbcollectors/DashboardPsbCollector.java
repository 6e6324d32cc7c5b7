package psbcollectors;

import com.dalrevo.educationalapp.android.modules.ui.psb.DashboardPsbViewModel;

import java.util.List;

import app.remote.state.SuccessResult;
import app.viewutil.ViewUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the states of one required-document load. A loaded list is kept under the school type
 * it was asked for (the first list for the first dashboard card's type, else the second), then the
 * type is sent on the view model's event channel so the screen opens its bottom sheet.
 */
public final class DashboardPsbCollector implements FlowCollector<Object> {
    public final int kind;
    public final DashboardPsbViewModel viewModel;
    public final String targetId;

    public DashboardPsbCollector(int kind, DashboardPsbViewModel viewModel, String targetId) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.targetId = targetId;
    }

    @Override
    public Object emit(Object state, Continuation<? super Unit> continuation) {
        if (!(state instanceof SuccessResult)) {
            return Unit.INSTANCE;
        }
        List documents = (List) ((SuccessResult) state).value;
        // The same hidden name the dashboard's first card asks for.
        if (ViewUtils.decryptString(6531682467354351458L).equals(targetId)) {
            viewModel.firstList = documents;
        } else {
            viewModel.secondList = documents;
        }
        return viewModel.channel1.send(targetId, continuation);
    }
}
