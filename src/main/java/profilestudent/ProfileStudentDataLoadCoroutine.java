/*
 * Coroutine body that loads the student data for a ProfileStudentDataViewModel, using the parent
 * student id stored with the login response in preferences. With an id, it fetches by that id and
 * collects the responses into a ViewModelDispatcher of kind 12. Without one, it sends an
 * ErrorResult carrying missingStudentIdMessage on eventChannel. step tells a resume which of the
 * two suspending calls was pending.
 */
package profilestudent;

import com.dalrevo.educationalapp.android.core.data.networking.responses.auth.LoginResponse;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.ProfileStudentDataViewModel;

import app.coroutines.ViewModelDispatcher;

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

public final class ProfileStudentDataLoadCoroutine extends fg.h_2 implements p_2 {
    public final ProfileStudentDataViewModel viewModel;
    public int step;
    public ProfileStudentDataLoadCoroutine(ProfileStudentDataViewModel profileStudentDataViewModel, dg.d_2 continuation) {
        super(2, continuation);
        this.viewModel = profileStudentDataViewModel;
    }
    @Override
    public final dg.d_2 create(Object obj, dg.d_2 continuation) {
        return new ProfileStudentDataLoadCoroutine(this.viewModel, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProfileStudentDataLoadCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(m_2.a);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.step;
        m_2 unitValue = m_2.a;
        // Step 1 resumes the error send and step 2 the fetch collect; each only rethrows a failure
        // in obj. Any other value throws IllegalStateException.
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
                return unitValue;
            } else if (i == 2) {
                ResultKt.throwOnFailure(obj);
                return unitValue;
            } else {
                throw new IllegalStateException(ViewUtils.decryptString(6531684919780677474L));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            ProfileStudentDataViewModel profileStudentDataViewModel = this.viewModel;
            LoginResponse loginResponse = profileStudentDataViewModel.preferences.getLoginResponse();
            // A missing or zero-length id takes the error path below. Any other text is sent as
            // the request id.
            Object storedStudentId = loginResponse != null ? loginResponse.getParentStudentId() : null;
            // Example: an id of 42 becomes the text "42" and is fetched, while an id whose text is
            // "" is handled like no id.
            if (storedStudentId != null && String.valueOf(storedStudentId).length() != 0) {
                LoginResponse currentLogin = profileStudentDataViewModel.preferences.getLoginResponse();
                String parentStudentId = String.valueOf(currentLogin != null ? currentLogin.getParentStudentId() : null);
                // The cast throws ClassCastException if repository is not an ApiConfig.
                Flow s = ((ApiConfig) profileStudentDataViewModel.repository).fetchByStudentId(parentStudentId);
                ViewModelDispatcher viewModelDispatcher = new ViewModelDispatcher(profileStudentDataViewModel, 12);
                // Set before collect, so a suspended fetch resumes into the step 2 branch and does
                // not fetch again.
                this.step = 2;
                if (s.collect(viewModelDispatcher, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return unitValue;
            }
            ErrorResult errorResult = new ErrorResult(PermitMapper.missingStudentIdMessage());
            // step 1 marks the pending send. If eventChannel has room, send returns at once and
            // this call finishes without suspending.
            this.step = 1;
            if (profileStudentDataViewModel.eventChannel.send(errorResult, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            return unitValue;
        }
    }
}
