/*
 * State-machine coroutine that saves an acceptance-education entry. With a non-empty name it calls
 * updateAcceptanceEducation on the repository with the name and multipart body. It collects that
 * flow with an EducationStateCollector labelled 1, so responses go to mutableEvents. With an empty
 * name no request is made, and an ErrorResult built from PermitMapper.emptyInputError() is sent to
 * the mutableEvents channel instead. label tracks the suspension point: 1 after the send and 2
 * after the collect, and any other value throws on resume.
 */
package educationedit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.TwoArgFunction;
import app.remote.ApiConfig;
import app.remote.state.ErrorResult;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.acceptanceEducation.EditProfileStudentAcceptanceEducationViewModel;
import kotlinx.coroutines.CoroutineScope;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import repository.ExtracurricularRepository;
import profile.ui.PermitMapper;
import app.viewutil.ViewUtils;

/** Coroutine: save education data; an empty name emits an error result instead. */
public final class SaveEducationCoroutine extends ArityLambda implements TwoArgFunction {

    public int label;
    public final String name;
    public final EditProfileStudentAcceptanceEducationViewModel viewModel;
    /**
     * Passed to the repository unchanged; it is not read when the name is empty.
     */
    public final MultipartBody context;

    public SaveEducationCoroutine(String str, EditProfileStudentAcceptanceEducationViewModel viewModel, MultipartBody context, Continuation2 continuation) {
        super(2, continuation);
        this.name = str;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        EditProfileStudentAcceptanceEducationViewModel editProfileStudentAcceptanceEducationViewModel = this.viewModel;
        // Copies name, view model and body into a fresh instance whose label starts at 0, so each
        // run begins at the name check.
        return new SaveEducationCoroutine(this.name, editProfileStudentAcceptanceEducationViewModel, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveEducationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        UnitValue unitValue = UnitValue.INSTANCE;
        if (i != 0) {
            // Resumed after the error send; falls through to the final return.
            if (i == 1) {
                CoroutineLauncher.throwOnFailure(obj);
            } else {
                if (i != 2) {
                    throw new IllegalStateException(ViewUtils.decryptString(6531724575213721442L));
                }
                // Resumed after the update flow finished collecting.
                CoroutineLauncher.throwOnFailure(obj);
                return unitValue;
            }
        } else {
            CoroutineLauncher.throwOnFailure(obj);
            int i2 = 0;
            // Only a zero-length name is rejected: a name of two spaces has length 2 and still
            // goes to the repository. A null name throws NullPointerException here.
            if (this.name.length() == 0) {
                i2 = 1;
            }
            EditProfileStudentAcceptanceEducationViewModel editProfileStudentAcceptanceEducationViewModel = this.viewModel;
            if (i2 == 0) {
                MultipartBody context = this.context;
                ExtracurricularRepository extracurricularRepository = editProfileStudentAcceptanceEducationViewModel.repository;
                String str = this.name;
                // Cast to ApiConfig although the field is typed ExtracurricularRepository; any
                // other implementation fails with ClassCastException.
                Flow flow = ((ApiConfig) extracurricularRepository).updateAcceptanceEducation(str, context);
                EducationStateCollector collector = new EducationStateCollector(editProfileStudentAcceptanceEducationViewModel, 1);
                this.label = 2;
                if (flow.collect(collector, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return unitValue;
            }
            Channel mutableStateFlow = editProfileStudentAcceptanceEducationViewModel.mutableEvents;
            ErrorResult errorResult = new ErrorResult(PermitMapper.emptyInputError());
            this.label = 1;
            // label is set to 1 first so that, if send suspends, the resume takes the i == 1
            // branch.
            if (mutableStateFlow.send(errorResult, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return unitValue;
    }
}
