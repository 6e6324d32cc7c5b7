/*
 * Coroutine body that loads one document for the detail view model. A non-empty code is fetched
 * through the repository and the resulting flow is collected into a ViewModelDispatcher; an empty
 * code instead sends an ErrorResult on the view model's event channel. create makes a fresh
 * instance for each run, invoke starts it with the unit value, and the state field records which
 * suspension the body resumes from.
 */
package app.documentdetail;


import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.document.DetailDocumentStudentDataViewModel;

import app.coroutines.ViewModelDispatcher;

import app.functional.p_2;

import profile.ui.PermitMapper;

import app.remote.ApiConfig;

import app.remote.state.ErrorResult;

import util.functional.m_2;
import app.viewutil.ViewUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlin.ResultKt;

public final class LoadDocumentSuspendLambda extends fg.h_2 implements p_2 {
    public final String documentCode;
    public int state;
    public final DetailDocumentStudentDataViewModel viewModel;

    public LoadDocumentSuspendLambda(String documentCode, DetailDocumentStudentDataViewModel viewModel, dg.d_2 completion) {
        super(2, completion);
        this.documentCode = documentCode;
        this.viewModel = viewModel;
    }

    @Override
    public final dg.d_2 create(Object value, dg.d_2 completion) {
        return new LoadDocumentSuspendLambda(this.documentCode, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        return ((LoadDocumentSuspendLambda) create(coroutineScope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(m_2.a);
    }

    // State 1 resumes after the error was emitted, state 2 after the document flow was collected.
    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        m_2 unitValue = m_2.a;
        // Any nonzero state means a resume: states 1 and 2 only rethrow a failure carried in
        // $result and then return unit, and any other state throws IllegalStateException.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(ViewUtils.decryptString(6531770982335354722L));
                }
                ResultKt.throwOnFailure($result);
                return unitValue;
            }
            ResultKt.throwOnFailure($result);
        } else {
            ResultKt.throwOnFailure($result);
            String str = this.documentCode;
            // For example, a code of "A17" has length 3 and is fetched, while a zero-length code
            // skips the fetch and takes the error path.
            boolean isEmpty = str.length() == 0;
            DetailDocumentStudentDataViewModel viewModel = this.viewModel;
            if (!isEmpty) {
                Flow flow = ((ApiConfig) viewModel.repository).fetchDocument(str);
                ViewModelDispatcher dispatcher = new ViewModelDispatcher(viewModel, 16);
                // The state is set before collect so that, if collect suspends, the resume enters
                // the state 2 branch rather than starting the fetch again.
                this.state = 2;
                if (flow.collect(dispatcher, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return unitValue;
            }
            Throwable throwable = PermitMapper.createThrowable();
            ErrorResult errorResult = new ErrorResult(throwable);
            this.state = 1;
            // A COROUTINE_SUSPENDED result hands the wait to the caller; otherwise the send
            // finished in place and the body falls through to return unit.
            if (viewModel.eventChannel.send(errorResult, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return unitValue;
    }
}
