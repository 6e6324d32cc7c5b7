/*
 * Collects API responses from a flow and hands each to the edit view model's launchRequest. The
 * target is the update, delete or fetch state, chosen by the index fixed at construction. The
 * update, delete and fetch loaders create it with 0, 1 and 2 respectively.
 */
package app.ui.otherdocument;

import app.runtime.CoroutineMode;
import app.remote.state.ApiResponse;
import kotlinx.coroutines.flow.FlowCollector;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editOtherDocument.EditProfileStudentOtherDocumentViewModel;

import util.functional.UnitValue;

public final class OtherDocumentStateEmitter implements FlowCollector {
    /**
     * 0 targets updateState and 1 targets deleteState; any other value targets fetchState, so 2
     * and negatives alike go to fetchState.
     */
    public final int index;
    public final EditProfileStudentOtherDocumentViewModel viewModel;

    public OtherDocumentStateEmitter(EditProfileStudentOtherDocumentViewModel editProfileStudentOtherDocumentViewModel, int i) {
        this.index = i;
        this.viewModel = editProfileStudentOtherDocumentViewModel;
    }

    public final Object emitState(ApiResponse apiResponse, Continuation continuation2) {
        UnitValue unit = UnitValue.INSTANCE;
        CoroutineMode handler = CoroutineMode.DEFAULT;
        int n = this.index;
        EditProfileStudentOtherDocumentViewModel model = this.viewModel;
        // the index picks the state the response is written to
        switch (n) {
            case 0:
                // launchRequest is given CoroutineMode.DEFAULT, and emitState returns Unit
                // straight after the call without suspending itself.
                model.launchRequest(model.updateState, apiResponse, handler);
                return unit;
            case 1:
                model.launchRequest(model.deleteState, apiResponse, handler);
                return unit;
            default:
                model.launchRequest(model.fetchState, apiResponse, handler);
                return unit;
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        int n = this.index;
        UnitValue unit = UnitValue.INSTANCE;
        // Every branch does the same thing: it casts the item to ApiResponse, so any other type
        // throws ClassCastException, then returns Unit and discards emitState's result.
        switch (n) {
            case 0:
                {
                    emitState((ApiResponse) obj, continuation2);
                    return unit;
                }
            case 1:
                {
                    emitState((ApiResponse) obj, continuation2);
                    return unit;
                }
            default:
                {
                    emitState((ApiResponse) obj, continuation2);
                    return unit;
                }
        }
    }
}
