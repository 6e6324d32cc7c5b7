/*
 * Coroutine body that saves previous-education data. An empty query sends an ErrorResult straight
 * to the view model's mutableEvents. Otherwise the repository's fetch flow for the query and
 * multipart body is collected with PreviousEducationStateCollector index 1, which also routes to
 * mutableEvents, so both paths report to the same event stream. invokeSuspend is a resumable state
 * machine in which states 1 and 2 record which suspending call was made.
 */
package app.ui.actions;

import app.remote.state.ErrorResult;

import app.viewutil.ViewUtils;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.previousEducation.EditProfileStudentPreviousEducationViewModel;

import app.remote.ApiConfig;

import okhttp3.MultipartBody;

import profile.ui.PermitMapper;

import repository.ExtracurricularRepository;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlin.ResultKt;

// query 為空時送出錯誤，否則向 repository 送出並收集結果
public final class SavePreviousEducationCoroutine extends fg.h_2 implements mg.p_2 {

    /**
     * Despite its name, this holds the MultipartBody passed to fetch() along with the query.
     */
    public final MultipartBody scope;
    public final String query;
    /**
     * 0 before any work, 1 after the empty-query send and 2 after collect has started; any other
     * value throws IllegalStateException.
     */
    public int state;
    public final EditProfileStudentPreviousEducationViewModel viewModel;

    public SavePreviousEducationCoroutine(String _query, EditProfileStudentPreviousEducationViewModel _viewModel, MultipartBody _scope, dg.d_2 _coroutine) {
        super(2, _coroutine);
        this.query = _query;
        viewModel = _viewModel;
        scope = _scope;
    }

    @Override
    public final dg.d_2 create(Object _obj, dg.d_2 _coroutine) {
        return new SavePreviousEducationCoroutine(query, viewModel, scope, _coroutine);
    }

    @Override
    public final Object invoke(Object scope, Object coroutine) { return ((SavePreviousEducationCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) coroutine)).invokeSuspend(zf.m_2.a); }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (state) {
            default: throw new IllegalStateException(ViewUtils.decryptString(6531719520037214050L));
            case 0:
                ResultKt.throwOnFailure(result);
                // A null query throws NullPointerException here. Only a zero-length string counts
                // as empty, so a query made of spaces is still sent to the repository.
                boolean isEmpty = query.length() == 0;
                EditProfileStudentPreviousEducationViewModel model = viewModel;
                if (!isEmpty) {
                    ExtracurricularRepository repository = model.repository;
                    // The repository field is declared as ExtracurricularRepository but is cast to
                    // ApiConfig. If the object is not an ApiConfig, a ClassCastException ends the
                    // coroutine.
                    Flow flow = ((ApiConfig) repository).fetch(query, scope);
                    PreviousEducationStateCollector collector = new PreviousEducationStateCollector(model, 1);
                    // Set before the suspending call, so a resumed invokeSuspend lands in case 2
                    // rather than fetching again.
                    state = 2;
                    if (flow.collect(collector, this) == coroutine) {
                        return coroutine;
                    }
                } else {
                    ErrorResult v = new ErrorResult(PermitMapper.createEmptyError());
                    state = 1;
                    if (model.mutableEvents.send(v, this) == coroutine) {
                        return coroutine;
                    }
                }
                break;
            // 暫停後恢復
            case 1:
            // Both resume points only rethrow a failure carried in result; no further work
            // follows.
            case 2: ResultKt.throwOnFailure(result); break;
        }

        return zf.m_2.a;
    }
}
