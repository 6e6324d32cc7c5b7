/*
 * Coroutine body that subscribes to the repository's observe() flow and hands each emitted
 * ApiResponse to the view model's error stream, using PreviousEducationStateCollector with index
 * 0. InitPreviousEducationCoroutine builds it with a null second argument and launches it in the
 * view model's scope. create() makes a fresh copy that keeps the same view model. invokeSuspend is
 * a resumable state machine: state 0 starts collecting, and state 1 is where it resumes after
 * collect has suspended.
 */
package app.ui.actions;

import app.viewutil.ViewUtils;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.previousEducation.EditProfileStudentPreviousEducationViewModel;

import app.remote.ApiConfig;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlin.ResultKt;

// 收集 repository 的資料流，交給 viewModel
public final class CollectPreviousEducationCoroutine extends fg.h_2 implements mg.p_2 {

    /**
     * Where the state machine resumes: 0 before collection starts, 1 once collect has been called.
     * Any other value makes invokeSuspend throw IllegalStateException.
     */
    public int state;
    public final EditProfileStudentPreviousEducationViewModel viewModel;

    public CollectPreviousEducationCoroutine(EditProfileStudentPreviousEducationViewModel _viewModel, dg.d_2 _coroutine) {
        super(2, _coroutine);
        this.viewModel = _viewModel;
    }

    @Override
    public final dg.d_2 create(Object _obj, dg.d_2 _coroutine) {
        return new CollectPreviousEducationCoroutine(viewModel, _coroutine);
    }

    @Override
    public final Object invoke(Object _scope, Object _coroutine) { return ((CollectPreviousEducationCoroutine) create((CoroutineScope) _scope, (kotlin.coroutines.Continuation) _coroutine)).invokeSuspend(zf.m_2.a); }

    @Override
    public final Object invokeSuspend(Object _result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (state) {
            default: throw new IllegalStateException(ViewUtils.decryptString(6531719726195644258L));
            // 開始收集
            case 0:
                ResultKt.throwOnFailure(_result);
                Flow flow = ((ApiConfig) viewModel.repository).observe();

                PreviousEducationStateCollector constructor = new PreviousEducationStateCollector(viewModel, 0);
                // Set before collect, so that if collect suspends, the next invokeSuspend call
                // goes to case 1 instead of starting a second collection.
                state = 1;
                if (flow.collect(constructor, this) == suspended) {
                    return suspended;
                }
                break;
            // 收集結束後恢復
            case 1: ResultKt.throwOnFailure(_result); break;
        }

        return zf.m_2.a;
    }
}
