/*
 * Receives ApiResponse emissions from the document save, delete and update flows and passes each
 * one to the view model's handleResult with CoroutineMode.DEFAULT. sourceIndex chooses the
 * channel: 0 for typeChannel, 1 for saveChannel, and any other value for documentChannel.
 */
package app.editdocument;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editDocument.EditProfileParentDocumentViewModel;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import mode.CoroutineMode;
import app.remote.state.ApiResponse;
import util.functional.UnitValue;

public final class EditDocumentResultCollector implements FlowCollector {
    public final int sourceIndex;
    public final EditProfileParentDocumentViewModel viewModel;

    public EditDocumentResultCollector(EditProfileParentDocumentViewModel viewModel, int sourceIndex) {
        this.sourceIndex = sourceIndex;
        this.viewModel = viewModel;
    }

    /**
     * Returns Unit without suspending and ignores handleResult's return value. For example, index
     * 2 matches neither case and lands on documentChannel.
     */
    public final Object storeResult(ApiResponse it, Continuation continuation) {
        UnitValue unit = UnitValue.INSTANCE;
        CoroutineMode mode = CoroutineMode.DEFAULT;
        switch (this.sourceIndex) {
            case 0: {
                this.viewModel.handleResult(this.viewModel.typeChannel, it, mode);
                return unit;
            }
            case 1: {
                this.viewModel.handleResult(this.viewModel.saveChannel, it, mode);
                return unit;
            }
        }
        this.viewModel.handleResult(this.viewModel.documentChannel, it, mode);
        return unit;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.sourceIndex) {
            case 0: {
                return this.storeResult((ApiResponse) value, continuation);
            }
            case 1: {
                return this.storeResult((ApiResponse) value, continuation);
            }
        }
        return this.storeResult((ApiResponse) value, continuation);
    }

}
