/*
 * A flow collector used by the detail and status coroutines, which pass mode 0 and mode 1. Each
 * emitted value is cast to ApiResponse and handed to the view model's launchRequest along with one
 * target. Mode 0 targets the mutable UI state, and any other mode targets the mutable events.
 */
package app.portfolio.detail;

import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail.DetailPortfolioViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.remote.state.ApiResponse;

/**
 * Hands collected responses to the view model: mode 0 updates the UI state, any other mode the events.
 */
public final class ViewModelStateCollector implements FlowCollector {
  public final int mode;
  public final DetailPortfolioViewModel viewModel;

  public ViewModelStateCollector(DetailPortfolioViewModel viewModel, int mode) {
    this.mode = mode;
    this.viewModel = viewModel;
  }

  @Override
  public final Object emit(Object value, Continuation completion) {
    // Both branches make the same call; the target is chosen in collectState by checking mode
    // again.
    switch(mode) {
      case 0:
        // A value that is not an ApiResponse fails here with ClassCastException.
        return this.collectState((ApiResponse) value, completion);
      default:
        return this.collectState((ApiResponse) value, completion);
    }
  }

  public final Object collectState(ApiResponse response, Continuation completion) {
    Unit unit = Unit.INSTANCE;
    switch(mode) {
      case 0:
        viewModel.launchRequest(viewModel.mutableUiState, response, m0.h1_2.E);
        // Returns Unit without suspending, so the upstream flow continues straight to its next
        // value.
        return unit;
      default:
        viewModel.launchRequest(viewModel.mutableEvents, response, m0.h1_2.E);
        return unit;
    }
  }
}
