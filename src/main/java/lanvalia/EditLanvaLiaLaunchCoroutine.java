/*
 * Starts the LanvaLia load for an EditProfileStudentLanvaLiaViewModel from inside another
 * coroutine. The load is tied to the view model's viewModelScope, not to the scope in which this
 * body runs.
 */
package lanvalia;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.lanvaLia.EditProfileStudentLanvaLiaViewModel;

import app.functional.p_2;

import kotlinx.coroutines.CoroutineScope;

import util.functional.m_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import util.functional.CoroutineLauncher;

/**
 * Hands a new EditLanvaLiaLoadCoroutine to zf.f_2.b0 and completes without suspending
 * here. The load therefore runs as a separate coroutine.
 */
public final class EditLanvaLiaLaunchCoroutine extends fg.h_2 implements p_2 {
    public final EditProfileStudentLanvaLiaViewModel viewModel;
    public EditLanvaLiaLaunchCoroutine(EditProfileStudentLanvaLiaViewModel editProfileStudentLanvaLiaViewModel, dg.d_2 continuation) {
        super(2, continuation);
        this.viewModel = editProfileStudentLanvaLiaViewModel;
    }
    /**
     * create copies only the view model, so every run launches a load for that same view model.
     */
    @Override
    public final dg.d_2 create(Object obj, dg.d_2 continuation) {
        return new EditLanvaLiaLaunchCoroutine(this.viewModel, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EditLanvaLiaLaunchCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(m_2.a);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EditProfileStudentLanvaLiaViewModel editProfileStudentLanvaLiaViewModel = this.viewModel;
        // getClass() throws NullPointerException here if viewModel is null, before anything is
        // launched.
        editProfileStudentLanvaLiaViewModel.getClass();
        // Because the scope is viewModelScope, the load is cancelled when the view model is
        // cleared, even after this body has returned.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(editProfileStudentLanvaLiaViewModel), null, new EditLanvaLiaLoadCoroutine(editProfileStudentLanvaLiaViewModel, null), 3);
        return m_2.a;
    }
}
