/*
 * Flow collector shared by the upload view model's request coroutines. Its index picks which of
 * the view model's five state holders receives each ApiResponse. emit casts the value and hands it
 * to updateState, which calls the view model's launchRequest with the default coroutine mode.
 */
package app.portfolio.callbacks;

import app.remote.state.ApiResponse;

import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.upload.UploadPortfolioDocumentViewModel;

import kotlin.coroutines.Continuation;

import modes.CoroutineMode;

import util.functional.UnitValue;

import kotlinx.coroutines.flow.FlowCollector;

public final class UploadStateCollector implements FlowCollector {
    /**
     * 0 targets the upload state, 1 the file name, 2 the title and 3 the files; any other value
     * goes to the description.
     */
    public final int index;
    public final UploadPortfolioDocumentViewModel viewModel;

    public UploadStateCollector(UploadPortfolioDocumentViewModel uploadPortfolioDocumentViewModel, int i) {
        this.index = i;
        this.viewModel = uploadPortfolioDocumentViewModel;
    }

    public final Object updateState(ApiResponse apiResponse, Continuation continuation) {
        UnitValue unitValue = UnitValue.INSTANCE;
        // Every branch passes CoroutineMode.DEFAULT, so the index changes only the target state
        // holder.
        CoroutineMode coroutineMode = CoroutineMode.DEFAULT;
        int i = this.index;
        UploadPortfolioDocumentViewModel uploadPortfolioDocumentViewModel = this.viewModel;
        switch (i) {
            case 0:
                uploadPortfolioDocumentViewModel.launchRequest(uploadPortfolioDocumentViewModel.mutableUploadState, apiResponse, coroutineMode);
                return unitValue;
            case 1:
                uploadPortfolioDocumentViewModel.launchRequest(uploadPortfolioDocumentViewModel.mutableFileName, apiResponse, coroutineMode);
                return unitValue;
            case 2:
                uploadPortfolioDocumentViewModel.launchRequest(uploadPortfolioDocumentViewModel.mutableTitle, apiResponse, coroutineMode);
                return unitValue;
            case 3:
                uploadPortfolioDocumentViewModel.launchRequest(uploadPortfolioDocumentViewModel.mutableFiles, apiResponse, coroutineMode);
                return unitValue;
            default:
                uploadPortfolioDocumentViewModel.launchRequest(uploadPortfolioDocumentViewModel.mutableDescription, apiResponse, coroutineMode);
                return unitValue;
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.index;
        UnitValue unitValue = UnitValue.INSTANCE;
        // All five branches do the same thing, so emit behaves identically for every index; a
        // value that is not an ApiResponse throws ClassCastException.
        switch (i) {
            case 0:
                // updateState's result is discarded and Unit is returned directly, so emit
                // completes without suspending.
                updateState((ApiResponse) obj, continuation);
                return unitValue;
            case 1:
                updateState((ApiResponse) obj, continuation);
                return unitValue;
            case 2:
                updateState((ApiResponse) obj, continuation);
                return unitValue;
            case 3:
                updateState((ApiResponse) obj, continuation);
                return unitValue;
            default:
                updateState((ApiResponse) obj, continuation);
                return unitValue;
        }
    }
}
