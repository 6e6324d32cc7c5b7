/*
 * Forwards each ApiResponse from a collected flow to one of four view-model targets. It does this
 * through launchRequest with CoroutineMode.DEFAULT, and the index fixed at construction chooses
 * the target.
 */
package app.portfolio.ui;

import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail.list.ListPortfolioDocumentViewModel;

import coroutine.CoroutineMode;
import app.remote.state.ApiResponse;
import kotlinx.coroutines.flow.FlowCollector;

public final class PortfolioFlowCollector implements FlowCollector {

	/**
	 * 0 selects mutableLoading, 1 mutableDocuments, 2 mutableError, and any other value
	 * mutableSelection; the portfolio coroutines use 0 to 3.
	 */
	public final int index;
	public final ListPortfolioDocumentViewModel viewModel;

	public PortfolioFlowCollector(ListPortfolioDocumentViewModel model, int idx) {
		this.index = idx;
		this.viewModel = model;
	}

	public final Object emitState(ApiResponse response, kotlin.coroutines.Continuation continuation) {
		CoroutineMode mode = CoroutineMode.DEFAULT;
		switch (index) {
			case 0:
				this.viewModel.launchRequest(this.viewModel.mutableLoading, response, mode);
				break;
			case 1:
				this.viewModel.launchRequest(this.viewModel.mutableDocuments, response, mode);
				break;
			case 2:
				this.viewModel.launchRequest(this.viewModel.mutableError, response, mode);
				break;
			default:
				this.viewModel.launchRequest(this.viewModel.mutableSelection, response, mode);
				break;
		}
		return zf.m_2.a;
	}

	@Override
	public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
		switch (this.index) {
			case 0:
				return emitState((ApiResponse) obj, continuation);
			case 1:
				return emitState((ApiResponse) obj, continuation);
			case 2:
				return emitState((ApiResponse) obj, continuation);
			default:
				return emitState((ApiResponse) obj, continuation);
		}

	}


}
