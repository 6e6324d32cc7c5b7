/*
 * Runs the LanvaLia fetch for an EditProfileStudentLanvaLiaViewModel; EditLanvaLiaLaunchCoroutine
 * starts it in viewModelScope. invokeSuspend is entered once with step 0 and, if collect suspends,
 * once more with step 1 when the flow completes.
 */
package lanvalia;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.lanvaLia.EditProfileStudentLanvaLiaViewModel;

import app.functional.p_2;

import app.remote.ApiConfig;

import app.viewutil.ViewUtils;

import kotlinx.coroutines.CoroutineScope;

import util.functional.m_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlin.ResultKt;

/**
 * Collects getLanvaLia into a kind 0 collector, so every response reaches
 * mutableErrors through handleResponse. step tracks the pending collect.
 */
public final class EditLanvaLiaLoadCoroutine extends fg.h_2 implements p_2 {
    public final EditProfileStudentLanvaLiaViewModel viewModel;
    public int step;
    public EditLanvaLiaLoadCoroutine(EditProfileStudentLanvaLiaViewModel editProfileStudentLanvaLiaViewModel, dg.d_2 continuation) {
        super(2, continuation);
        this.viewModel = editProfileStudentLanvaLiaViewModel;
    }
    @Override
    public final dg.d_2 create(Object obj, dg.d_2 continuation) {
        return new EditLanvaLiaLoadCoroutine(this.viewModel, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EditLanvaLiaLoadCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(m_2.a);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.step;
        // Any step other than 0 or 1 throws IllegalStateException. Step 1 only rethrows a failure
        // carried in obj, such as an exception raised while collecting.
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(ViewUtils.decryptString(6531716874337359714L));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            EditProfileStudentLanvaLiaViewModel editProfileStudentLanvaLiaViewModel = this.viewModel;
            // The cast requires repository to be an ApiConfig; otherwise ClassCastException is
            // thrown before getLanvaLia is called.
            Flow e = ((ApiConfig) editProfileStudentLanvaLiaViewModel.repository).getLanvaLia();
            EditLanvaLiaCollector editLanvaLiaCollector = new EditLanvaLiaCollector(editProfileStudentLanvaLiaViewModel, 0);
            // Set before collect, so a suspended collect resumes into the step 1 branch and does
            // not run a second fetch.
            this.step = 1;
            if (e.collect(editLanvaLiaCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return m_2.a;
    }
}
