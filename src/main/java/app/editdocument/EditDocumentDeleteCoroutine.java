/*
 * Deletes a document identified by input. Deleting is a two-path suspend lambda. On the first
 * pass, non-empty input gets a deleteDocument flow from the view model's repository, used as
 * ApiConfig, and collects it with an EditDocumentResultCollector at index 1, which routes results
 * to saveChannel. Empty input instead sends an ErrorResult with a message error to that same
 * saveChannel. Each path records its own state before it may suspend, so a resume knows which step
 * it is finishing.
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

/**
 * Coroutine that deletes a document through the repository.
 * Emits an error instead when the input is empty.
 */
public final class EditDocumentDeleteCoroutine extends ArityLambda implements TwoArgFunction {
    /**
     * 0 on entry, 1 after the empty-input error was sent, 2 after the delete flow's collection
     * started; other values throw.
     */
    public int state;
    /**
     * Must be non-null: length() is called on it directly.
     */
    public final String input;
    public final EditProfileParentDocumentViewModel viewModel;

    public EditDocumentDeleteCoroutine(String input, EditProfileParentDocumentViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.input = input;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        EditProfileParentDocumentViewModel viewModel = this.viewModel;

        return new EditDocumentDeleteCoroutine(this.input, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((EditDocumentDeleteCoroutine) this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state){
            case 0: {
                CoroutineLauncher.throwOnFailure(result);

                // Any non-empty string, even whitespace, goes to the repository; only length 0
                // takes the error path.
                if (this.input.length() != 0) {
                    ExtracurricularRepository repository = this.viewModel.repository;
                    Flow profile = ((ApiConfig) repository).deleteDocument(this.input);
                    // Index 1 makes the collector pass every response to saveChannel, the same
                    // channel the empty-input error uses.
                    FlowCollector collector = new EditDocumentResultCollector(this.viewModel, 1);
                    // State 2, not 1, so that a resume skips straight to returning without
                    // reaching the error branch.
                    this.state = 2;
                    if (profile.collect(collector, this) == suspended) {
                        return suspended;
                    }
                    return UnitValue.INSTANCE;
                }

                Channel it = this.viewModel.saveChannel;
                ErrorResult errorResponse = new ErrorResult(
                        PermitMapper.createMessageError(app.viewutil.ViewUtils.decryptString(6531811990683096930L))
                );
                // Set before send so a resume takes the state-1 branch and does not send again.
                this.state = 1;

                if (it.send(errorResponse, this) == suspended) {
                    return suspended;
                }
            }
            break;

            case 1: {
                // Resumed after the error send suspended; rethrows a failed send, then finishes
                // with Unit.
                CoroutineLauncher.throwOnFailure(result);
                break;
            }

            case 2: {
                // Resumed after the delete collection suspended; rethrows its failure or finishes.
                CoroutineLauncher.throwOnFailure(result);
                return UnitValue.INSTANCE;
            }
            default: {
                throw new IllegalStateException(app.viewutil.ViewUtils.decryptString(6531811939143489378L));
            }
        }
        return UnitValue.INSTANCE;
    }
}
