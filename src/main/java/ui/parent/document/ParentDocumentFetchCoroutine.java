/*
 * Fetches documents for one student into the parent document view model. An empty student id
 * produces a missing-id error on documentChannel and no request. Any other id asks the
 * repository's getDocuments for a flow and collects it with a ViewModelDispatcher bound to the
 * view model. The state field marks the resume point: 1 after the error send, 2 after collection,
 * with any other value rejected.
 */
package ui.parent.document;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.ViewModelDispatcher;
import app.functional.TwoArgFunction;
import app.remote.ApiConfig;
import app.remote.state.ErrorResult;
import app.viewutil.ViewUtils;

import kotlinx.coroutines.channels.Channel;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.document.DetailDocumentParentDataViewModel;

import continuation.lambdas.ArityLambda;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import profile.ui.PermitMapper;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

public final class ParentDocumentFetchCoroutine extends ArityLambda implements TwoArgFunction {
    public int state;
    public final String studentId;
    public final DetailDocumentParentDataViewModel viewModel;

    public ParentDocumentFetchCoroutine(String str, DetailDocumentParentDataViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.studentId = str;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new ParentDocumentFetchCoroutine(this.studentId, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ParentDocumentFetchCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        UnitValue unitValue = UnitValue.INSTANCE;
        // Example: an id of "" has length 0, so this becomes false and the error branch runs; an
        // id of "7" keeps it true.
        boolean hasStudentId = true;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(ViewUtils.decryptString(6531829415365416802L));
                }
                // Resumed after collection; it completes with unit once the result is checked.
                CoroutineLauncher.throwOnFailure(obj);
                return unitValue;
            }
            // Resumed after the error send; only the result is checked before returning unit.
            CoroutineLauncher.throwOnFailure(obj);
        } else {
            CoroutineLauncher.throwOnFailure(obj);
            String studentId = this.studentId;
            if (studentId.length() == 0) {
                hasStudentId = false;
            }
            DetailDocumentParentDataViewModel viewModel = this.viewModel;
            if (!hasStudentId) {
                // Without an id only an error is reported
                Channel channel = viewModel.documentChannel;
                ErrorResult errorResult = new ErrorResult(PermitMapper.missingIdError());
                // State is set before send, so a suspended send resumes into state 1 instead of
                // re-running the id check.
                this.state = 1;
                if (channel.send(errorResult, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                // The repository must be an ApiConfig for this cast to succeed.
                Flow it = ((ApiConfig) viewModel.repository).getDocuments(studentId);
                ViewModelDispatcher collector = new ViewModelDispatcher(viewModel, 9);
                // Set to 2 before collect, so resumption skips the request and only checks the
                // result.
                this.state = 2;
                if (it.collect(collector, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return unitValue;
            }
        }
        return unitValue;
    }
}
