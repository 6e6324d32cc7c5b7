/*
 * Coroutine body that saves a student's family info. With an empty student number it posts an
 * unknown-error result to the view model's event channel; otherwise it collects the repository's
 * save flow into a ViewModelDispatcher bound to the view model. create and invoke build a fresh
 * copy holding the captured student number, view model and JSON payload for each run, and
 * invokeSuspend is a resumable state machine keyed on label.
 */
package editfamily;

import app.coroutines.ViewModelDispatcher;

import com.google.gson.JsonObject;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editJalriDor.EditProfileStudentJalriDorViewModel;

import continuation.lambdas.ArityLambda;

import app.functional.TwoArgFunction;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.channels.Channel;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import app.remote.ApiConfig;

import app.repository.ExtracurricularRepository;

import app.remote.state.ErrorResult;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

import app.viewutil.ViewUtils;

import profile.ui.PermitMapper;

public final class SaveFamilyInfoSuspendLambda extends ArityLambda implements TwoArgFunction {
    public final JsonObject gson;
    /**
     * Resume point: 0 on first entry, 1 after the channel send and 2 after the flow collection;
     * any other value makes invokeSuspend throw IllegalStateException.
     */
    public int label;
    public final String studentNumber;
    public final EditProfileStudentJalriDorViewModel viewModel;

    public SaveFamilyInfoSuspendLambda(String str, EditProfileStudentJalriDorViewModel editProfileStudentJalriDorViewModel, JsonObject gson, Continuation2 continuation2) {
        super(2, continuation2);
        this.studentNumber = str;
        this.viewModel = editProfileStudentJalriDorViewModel;
        this.gson = gson;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new SaveFamilyInfoSuspendLambda(this.studentNumber, this.viewModel, this.gson, continuation2);
    }

    @Override // app.functional.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs a new instance starting from label 0, passing on only the continuation.
        SaveFamilyInfoSuspendLambda saveFamilyInfoSuspendLambda = (SaveFamilyInfoSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        return saveFamilyInfoSuspendLambda.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        UnitValue unitValue = UnitValue.INSTANCE;
        // On resumption (label 1 or 2) the step has already finished, so only a failure result is
        // rethrown before Unit is returned.
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    CoroutineLauncher.throwOnFailure(obj);
                } else {
                    throw new IllegalStateException(ViewUtils.decryptString(6531713404003784546L));
                }
            } else {
                CoroutineLauncher.throwOnFailure(obj);
            }
        } else {
            CoroutineLauncher.throwOnFailure(obj);
            // An empty number skips the network call entirely and reports an error instead.
            if (this.studentNumber.length() == 0) {
                Channel mOnEvent = this.viewModel.mOnEvent;
                ErrorResult error = new ErrorResult(PermitMapper.createUnknownError());
                // label is set before the suspending call so that, if the call suspends, the next
                // invokeSuspend resumes in the matching branch.
                this.label = 1;
                if (mOnEvent.send(error, this) == suspendMarker) {
                    return suspendMarker;
                }
            } else {
                ExtracurricularRepository repository = this.viewModel.extracurricularRepository;
                // The repository must actually be an ApiConfig, or this cast throws
                // ClassCastException.
                Flow flow = ((ApiConfig) repository).saveFamilyInfo(this.gson, this.studentNumber);
                ViewModelDispatcher collector = new ViewModelDispatcher(this.viewModel, 24);
                this.label = 2;
                if (flow.collect(collector, this) == suspendMarker) {
                    return suspendMarker;
                }
            }
            return unitValue;
        }
        return unitValue;
    }
}
