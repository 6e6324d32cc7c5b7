/*
 * Sends a multipart update for one student document as a resumable coroutine body for the edit
 * view model. An empty document id sends an ErrorResult from PermitMapper.updateError on
 * updateState. Otherwise the repository's updateDocument flow, given the id and the multipart
 * body, is collected by an OtherDocumentStateEmitter with index 0, which writes each response to
 * updateState.
 */
package app.ui.otherdocument;

import kotlinx.coroutines.channels.Channel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.data.StudentRepository;
import app.functional.TwoArgFunction;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.MultipartBody;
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

public final class OtherDocumentUpdateLoader extends ArityLambda implements TwoArgFunction {
    public final String documentId;
    /**
     * The multipart request body is forwarded unchanged to updateDocument and is not read when the
     * id is empty.
     */
    public final MultipartBody requestBody;
    /**
     * Resume label: 0 on first entry, 1 after the error send, 2 after the collect; anything else
     * throws IllegalStateException.
     */
    public int state;
    public final EditProfileStudentOtherDocumentViewModel viewModel;

    public OtherDocumentUpdateLoader(String str, EditProfileStudentOtherDocumentViewModel editProfileStudentOtherDocumentViewModel, MultipartBody uploadBody, Continuation2 continuation2) {
        super(2, continuation2);
        this.documentId = str;
        this.viewModel = editProfileStudentOtherDocumentViewModel;
        this.requestBody = uploadBody;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // The copy carries the body as well as the id and view model, so a relaunched update sends
        // the same payload; its label starts at 0.
        return new OtherDocumentUpdateLoader(documentId, viewModel, requestBody, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OtherDocumentUpdateLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state;
        if (label == 0) {
            CoroutineLauncher.throwOnFailure(result);
            // documentId must not be null, since length() is called on it; a zero-length id takes
            // the error path.
            if (documentId.length() == 0) {
                Channel updateState = viewModel.updateState;
                ErrorResult errorResult = new ErrorResult(PermitMapper.updateError());
                this.state = 1;
                if (updateState.send(errorResult, this) == suspendState) {
                    return suspendState;
                }
            } else {
                Object repository = viewModel.repository;
                MultipartBody body = this.requestBody;
                Flow flow = ((ApiConfig) repository).updateDocument(this.documentId, body);
                OtherDocumentStateEmitter otherDocumentStateEmitter = new OtherDocumentStateEmitter(viewModel, 0);
                // Set before collect so a suspended collection resumes into the label 2 branch,
                // which only rethrows any failure and returns Unit.
                this.state = 2;
                if (flow.collect(otherDocumentStateEmitter, this) == suspendState) {
                    return suspendState;
                }
            }
        } else if (label == 1) {
            CoroutineLauncher.throwOnFailure(result);
        } else if (label == 2) {
            CoroutineLauncher.throwOnFailure(result);
        } else {
            throw new IllegalStateException(ViewUtils.decryptString(6531706562120882018L));
        }
        return UnitValue.INSTANCE;
    }

}
