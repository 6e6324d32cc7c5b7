/*
 * Flow collector shared by the save, update and fetch coroutines of the add-portfolio screen; the
 * kind given at construction chooses which view-model result receives each emitted ApiResponse.
 * emit casts each value to ApiResponse and hands it to emitResponse, which calls launchRequest
 * with CoroutineMode.DEFAULT and returns UnitValue.INSTANCE without suspending.
 */
package portfolio.add;

import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.add.AddPortfolioViewModel;

import app.remote.state.ApiResponse;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import runtime.CoroutineMode;
import util.functional.UnitValue;

public final class PortfolioCollector implements FlowCollector {
    /**
     * SavePortfolioCoroutine sets 0, UpdatePortfolioCoroutine sets 1 and FetchPortfolioCoroutine
     * sets 2; 2 and any other value fall to the fetch branch.
     */
    public final int kind;
    public final AddPortfolioViewModel viewModel;

    public PortfolioCollector(AddPortfolioViewModel addPortfolioViewModel, int i) {
        this.kind = i;
        this.viewModel = addPortfolioViewModel;
    }

    // Posts the response to the result that matches kind: 0 save, 1 update, otherwise fetch.
    public final Object emitResponse(ApiResponse apiResponse, Continuation p2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        CoroutineMode coroutineMode = CoroutineMode.DEFAULT;
        AddPortfolioViewModel addPortfolioViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                addPortfolioViewModel.launchRequest(addPortfolioViewModel.saveResult, apiResponse, coroutineMode);
                return unitValue;
            case 1:
                addPortfolioViewModel.launchRequest(addPortfolioViewModel.updateResult, apiResponse, coroutineMode);
                return unitValue;
            default:
                addPortfolioViewModel.launchRequest(addPortfolioViewModel.fetchResult, apiResponse, coroutineMode);
                return unitValue;
        }
    }

    @Override
    public final Object emit(Object value, Continuation p2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        // Each branch casts the value to ApiResponse, so any other emitted type fails with
        // ClassCastException; the kind is then checked again inside emitResponse.
        switch (this.kind) {
            case 0:
                emitResponse((ApiResponse) value, p2);
                return unitValue;
            case 1:
                emitResponse((ApiResponse) value, p2);
                return unitValue;
            default:
                emitResponse((ApiResponse) value, p2);
                return unitValue;
        }
    }
}
