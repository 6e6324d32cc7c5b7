/*
 * Coroutine body whose only job is to launch CollectPreviousEducationCoroutine in the scope
 * returned by ViewModelKt.getViewModelScope for this view model. It never suspends itself, so
 * invoke runs it to the end and returns zf.m_2.a, while the collection it started runs on
 * separately.
 */
package app.ui.actions;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.previousEducation.EditProfileStudentPreviousEducationViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import util.functional.CoroutineLauncher;

// 在 viewModel 的 scope 中啟動收集 coroutine
public final class InitPreviousEducationCoroutine extends fg.h_2 implements mg.p_2 {

    public final EditProfileStudentPreviousEducationViewModel viewModel;

    public InitPreviousEducationCoroutine(EditProfileStudentPreviousEducationViewModel _viewModel, dg.d_2 _coroutine) {
        super(2, _coroutine);
        viewModel = _viewModel;
    }

    @Override
    public final dg.d_2 create(Object _obj, dg.d_2 _coroutine) {
        return new InitPreviousEducationCoroutine(viewModel, _coroutine);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        InitPreviousEducationCoroutine coroutine = (InitPreviousEducationCoroutine) create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2);
        zf.m_2 unit = zf.m_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object _result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(_result);
        // getClass() on a null view model throws NullPointerException here, before anything is
        // launched.
        viewModel.getClass();
        // The launched coroutine gets its own view model reference and a null second argument, and
        // nothing here waits for it.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new CollectPreviousEducationCoroutine(viewModel, null), 3);
        return zf.m_2.a;
    }
}
