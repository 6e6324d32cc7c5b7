/*
 * Runs one delete request for a student's other document as a resumable coroutine body for the
 * edit view model. An empty document id short-circuits into an error result sent on the view
 * model's deleteState channel. Otherwise the repository's delete flow is collected by an
 * OtherDocumentStateEmitter with index 1, which forwards each response to deleteState.
 */
package app.ui.otherdocument;

import kotlinx.coroutines.channels.Channel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.TwoArgFunction;
import kotlinx.coroutines.CoroutineScope;
import app.remote.ApiConfig;
import app.remote.state.ErrorResult;
import kotlinx.coroutines.flow.Flow;
import app.viewutil.ViewUtils;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import profile.ui.PermitMapper;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editOtherDocument.EditProfileStudentOtherDocumentViewModel;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

public final class OtherDocumentDeleteLoader extends ArityLambda implements TwoArgFunction {
    public final String documentId;
    /**
     * Resume label: 0 before the first step, 1 after sending the error, 2 after collecting the
     * flow; any other value throws IllegalStateException.
     */
    public int state;
    public final EditProfileStudentOtherDocumentViewModel viewModel;

    public OtherDocumentDeleteLoader(String str, EditProfileStudentOtherDocumentViewModel editProfileStudentOtherDocumentViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.documentId = str;
        this.viewModel = editProfileStudentOtherDocumentViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Builds a fresh copy whose label starts at 0 and which carries the same id and view
        // model, so each launch runs from the start.
        return new OtherDocumentDeleteLoader(this.documentId, this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OtherDocumentDeleteLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;
        if (label == 0) {
            CoroutineLauncher.throwOnFailure(result);
            // documentId must be non-null, since length() is called on it; the error message is
            // built by PermitMapper.messageError from a string decoded at run time.
            if (this.documentId.length() == 0) {
                Channel deleteState = this.viewModel.deleteState;
                ErrorResult errorResult = new ErrorResult(PermitMapper.messageError(ViewUtils.decryptString(6531706355962451810L)));
                // The label is set before the suspending send so that, when the coroutine resumes,
                // it lands in the label 1 branch.
                this.state = 1;
                if (deleteState.send(errorResult, this) == suspendState) {
                    return suspendState;
                }
            } else {
                // Throws ClassCastException unless the view model's repository is an ApiConfig.
                Flow deleteDocument = ((ApiConfig) this.viewModel.repository).deleteStudentDocument(this.documentId);
                OtherDocumentStateEmitter otherDocumentStateEmitter = new OtherDocumentStateEmitter(this.viewModel, 1);
                this.state = 2;
                if (deleteDocument.collect(otherDocumentStateEmitter, this) == suspendState) {
                    return suspendState;
                }
            }
        } else if (label == 1) {
            CoroutineLauncher.throwOnFailure(result);
        } else if (label == 2) {
            CoroutineLauncher.throwOnFailure(result);
        } else {
            throw new IllegalStateException(ViewUtils.decryptString(6531706304422844258L));
        }
        return UnitValue.INSTANCE;
    }

}
