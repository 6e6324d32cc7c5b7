/*
 * Saves a document for input with the multipart payload. On the first pass, non-empty input sends
 * input and payload to the repository's saveDocument, used as ApiConfig. The returned flow is
 * collected by an EditDocumentResultCollector at index 0, which routes each response to
 * typeChannel. Empty input instead sends an ErrorResult holding PermitMapper's save error to that
 * same typeChannel. State 1 or 2 is stored before a call that can suspend, so a resume knows which
 * step it is completing.
 */
package app.editdocument;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editDocument.EditProfileParentDocumentViewModel;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.functional.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import profile.ui.PermitMapper;
import app.remote.ApiConfig;
import repositories.ExtracurricularRepository;
import kotlinx.coroutines.CoroutineScope;
import app.remote.state.ErrorResult;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import kotlinx.coroutines.channels.Channel;
import okhttp3.MultipartBody;

/**
 * Coroutine that saves a document through the repository.
 * Emits an error instead when the input is empty.
 */
public final class EditDocumentSaveCoroutine extends ArityLambda implements TwoArgFunction {
    /**
     * 0 on entry, 1 once the empty-input error send has started, 2 once collection of the save
     * flow has started; any other value throws.
     */
    public int state;
    /**
     * Must be non-null, because length() is called on it without a check.
     */
    public final String input;
    public final EditProfileParentDocumentViewModel viewModel;
    /**
     * Handed to saveDocument unchanged and never inspected here.
     */
    public final MultipartBody payload;

    public EditDocumentSaveCoroutine(String input, EditProfileParentDocumentViewModel viewModel, MultipartBody payload, Continuation2 continuation) {
        super(2, continuation);
        this.input = input;
        this.viewModel = viewModel;
        this.payload = payload;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        EditProfileParentDocumentViewModel viewModel = this.viewModel;
        MultipartBody payload = this.payload;

        return new EditDocumentSaveCoroutine(this.input, viewModel, payload, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((EditDocumentSaveCoroutine) this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state){
            case 0: {
                CoroutineLauncher.throwOnFailure(result);

                // Only length 0 takes the error path; for example, a single space still goes to
                // saveDocument.
                if(this.input.length() != 0){
                    ExtracurricularRepository repository = this.viewModel.repository;
                    MultipartBody payload = this.payload;
                    Flow profile = ((ApiConfig) repository).saveDocument(this.input, payload);
                    // Index 0 routes every response to typeChannel, the same channel used for the
                    // empty-input error below.
                    FlowCollector collector = new EditDocumentResultCollector(this.viewModel, 0);
                    // Using 2 here keeps a resumed collection away from the state-1 branch, which
                    // belongs to the error send.
                    this.state = 2;
                    if (profile.collect(collector, this) == suspended) {
                        return suspended;
                    }
                    return UnitValue.INSTANCE;
                }


                Channel it = this.viewModel.typeChannel;
                ErrorResult errorResponse = new ErrorResult(
                        PermitMapper.createSaveError()
                );
                // Recorded before send so that after a suspension the resume only checks for
                // failure.
                this.state = 1;

                if (it.send(errorResponse, this) == suspended) {
                    return suspended;
                }
                break;
            }

            case 1:{
                // Resumed after the error send; a failure is rethrown, otherwise the lambda
                // completes with Unit.
                CoroutineLauncher.throwOnFailure(result);
                break;
            }

            case 2:{
                // Resumed after the save collection; a failure is rethrown, otherwise the lambda
                // completes.
                CoroutineLauncher.throwOnFailure(result);
                return UnitValue.INSTANCE;
            }
            default: {
                throw new IllegalStateException(app.viewutil.ViewUtils.decryptString(6531812196841527138L));
            }
        }
        return UnitValue.INSTANCE;
    }
}
