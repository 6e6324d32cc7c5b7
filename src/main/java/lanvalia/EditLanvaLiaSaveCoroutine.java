/*
 * Coroutine body that saves LanvaLia data for one education entry. A non-empty educationId sends
 * the multipart body through updateLanvaLia and routes the responses to mutableEvents through a
 * kind 1 EditLanvaLiaCollector. An empty id instead sends an ErrorResult to mutableEvents. step
 * records which of the two suspending calls is pending, so a resume finishes the right path.
 */
package lanvalia;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.lanvaLia.EditProfileStudentLanvaLiaViewModel;

import okhttp3.MultipartBody;

import app.functional.p_2;

import profile.ui.PermitMapper;

import app.remote.ApiConfig;

import app.remote.state.ErrorResult;

import app.viewutil.ViewUtils;

import kotlinx.coroutines.CoroutineScope;

import util.functional.m_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlin.ResultKt;

public final class EditLanvaLiaSaveCoroutine extends fg.h_2 implements p_2 {
    /**
     * The multipart request body sent with the update; create passes it on unchanged to each new
     * instance.
     */
    public final MultipartBody context;
    public final String educationId;
    public final EditProfileStudentLanvaLiaViewModel viewModel;
    public int step;
    public EditLanvaLiaSaveCoroutine(String str, EditProfileStudentLanvaLiaViewModel editProfileStudentLanvaLiaViewModel, MultipartBody coroutineDispatcher, dg.d_2 continuation) {
        super(2, continuation);
        this.educationId = str;
        this.viewModel = editProfileStudentLanvaLiaViewModel;
        this.context = coroutineDispatcher;
    }
    @Override
    public final dg.d_2 create(Object obj, dg.d_2 continuation) {
        return new EditLanvaLiaSaveCoroutine(this.educationId, this.viewModel, this.context, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EditLanvaLiaSaveCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(m_2.a);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.step;
        m_2 unitValue = m_2.a;
        // Steps 1 and 2 resume the error send and the update collect. Both only rethrow a failure
        // in obj and finish; any other value throws IllegalStateException.
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
                return unitValue;
            } else if (i == 2) {
                ResultKt.throwOnFailure(obj);
                return unitValue;
            } else {
                throw new IllegalStateException(ViewUtils.decryptString(6531716668178929506L));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            String str = this.educationId;
            EditProfileStudentLanvaLiaViewModel editProfileStudentLanvaLiaViewModel = this.viewModel;
            // Only the empty string takes the error path: "" sends the ErrorResult, while " " has
            // length 1 and goes to updateLanvaLia. A null educationId throws NullPointerException
            // here.
            if (str.length() != 0) {
                Flow n = ((ApiConfig) editProfileStudentLanvaLiaViewModel.repository).updateLanvaLia(str, this.context);
                EditLanvaLiaCollector editLanvaLiaCollector = new EditLanvaLiaCollector(editProfileStudentLanvaLiaViewModel, 1);
                // step 2 is set before collect, so a suspension resumes into the finishing branch
                // and does not repeat the update.
                this.step = 2;
                if (n.collect(editLanvaLiaCollector, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return unitValue;
            }
            ErrorResult errorResult = new ErrorResult(PermitMapper.missingEducationIdMessage());
            this.step = 1;
            if (editProfileStudentLanvaLiaViewModel.mutableEvents.send(errorResult, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            return unitValue;
        }
    }
}
