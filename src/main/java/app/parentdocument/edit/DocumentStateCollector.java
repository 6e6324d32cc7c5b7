/*
 * Flow collector that hands each ApiResponse to the view model's emitResult in
 * CoroutineMode.DEFAULT. The index fixed at construction picks the target: 0 for eventChannel, 1
 * for documentChannel, any other value for stateChannel. The document suspend lambdas pass 0, 1 or
 * 2 so that each repository call reports to its own channel.
 */
package app.parentdocument.edit;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editOtherDocument.EditProfileParentOtherDocumentViewModel;

import dg.d_2;
import kotlin.coroutines.Continuation;

import mode.CoroutineMode;

import app.remote.state.ApiResponse;

import kotlinx.coroutines.flow.FlowCollector;

import util.functional.m_2;

public final class DocumentStateCollector implements FlowCollector {
    public final int index;
    public final EditProfileParentOtherDocumentViewModel viewModel;

    public DocumentStateCollector(final EditProfileParentOtherDocumentViewModel viewModel, final int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    /**
     * Returns m_2.a once emitResult has been called; the continuation is not used.
     */
    public final Object collectState(final ApiResponse response, final Continuation continuation) {
        final m_2 unit = m_2.a;
        final CoroutineMode mode = CoroutineMode.DEFAULT;
        final int index = this.index;
        final EditProfileParentOtherDocumentViewModel viewModel = this.viewModel;
        // The index selects which view model flow receives the result
        switch (index) {
            case 0:
                viewModel.emitResult(viewModel.eventChannel, response, mode);
                return unit;
            case 1:
                viewModel.emitResult(viewModel.documentChannel, response, mode);
                return unit;
            default:
                viewModel.emitResult(viewModel.stateChannel, response, mode);
                return unit;
        }
    }

    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        final int index = this.index;
        final m_2 unit = m_2.a;
        switch (index) {
            case 0: {
                this.collectState((ApiResponse) o, continuation);
                return unit;
            }
            case 1: {
                this.collectState((ApiResponse) o, continuation);
                return unit;
            }
            default: {
                this.collectState((ApiResponse) o, continuation);
                return unit;
            }
        }
    }
}
