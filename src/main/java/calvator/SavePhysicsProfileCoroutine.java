/*
 * Suspendable save of a student's physics profile. With a non-empty student id, it asks the
 * repository for a save flow built from the JSON request and collects it into saveState through a
 * type-2 PhysicsStateCollector. With an empty id, it makes no request and sends an error result to
 * saveState instead. label records which of the two branches paused, so a resumed call only
 * finishes.
 */
package calvator;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.calvaTor.EditProfileStudentPhysicsDataViewModel;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import domain.ExtracurricularRepository;
import kotlinx.coroutines.flow.Flow;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import app.functional.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import continuation.lambdas.ArityLambda;
import profile.ui.PermitMapper;
import app.remote.ApiConfig;
import app.remote.state.ErrorResult;
import kotlinx.coroutines.channels.Channel;
import app.viewutil.ViewUtils;
import com.google.gson.JsonObject;

public final class SavePhysicsProfileCoroutine extends ArityLambda implements TwoArgFunction {
    /**
     * 0 before start, 1 after suspending on the error send, 2 after suspending in the save
     * collect; any other value throws IllegalStateException.
     */
    public int label;
    public final EditProfileStudentPhysicsDataViewModel model;
    public final JsonObject request;
    /**
     * Must not be null, because invokeSuspend calls length() on it directly.
     */
    public final String studentId;

    public SavePhysicsProfileCoroutine(String str, EditProfileStudentPhysicsDataViewModel editProfileStudentPhysicsDataViewModel, JsonObject requestBody, Continuation2 continuation2) {
        super(2, continuation2);
        this.studentId = str;
        this.model = editProfileStudentPhysicsDataViewModel;
        this.request = requestBody;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SavePhysicsProfileCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // The copy keeps the same id, view model and request, so the relaunched body repeats the
        // same save.
        return new SavePhysicsProfileCoroutine(this.studentId, this.model, this.request, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        UnitValue unitValue = UnitValue.INSTANCE;
        if (i != 0) {
            if (i != 1) {
                // Label 2 returns Unit right after the failure check. Label 1 falls out of the
                // branch to the same Unit return, so both resume paths end alike.
                if (i != 2) {
                    throw new IllegalStateException(ViewUtils.decryptString(6531695081673299810L));
                }
                CoroutineLauncher.throwOnFailure(obj);
                return unitValue;
            }
            CoroutineLauncher.throwOnFailure(obj);
        } else {
            CoroutineLauncher.throwOnFailure(obj);
            String str = this.studentId;
            // Only an empty string takes the error path. A blank id such as a single space has
            // length 1 and is still sent to the repository.
            if (str.length() != 0) {
                Object extracurricularRepository = this.model.repository;
                JsonObject requestBody = this.request;
                // The repository is cast to ApiConfig, so a repository of another type throws
                // ClassCastException here before any request is made.
                Flow saveFlow = ((ApiConfig) extracurricularRepository).savePhysicsData(requestBody, str);
                PhysicsStateCollector physicsStateCollector = new PhysicsStateCollector(this.model, 2);
                // Stored before collecting so a suspended save resumes in the label-2 branch
                // rather than sending the request again.
                this.label = 2;
                if (saveFlow.collect(physicsStateCollector, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                Channel mutableStateFlow = this.model.saveState;
                // The error goes straight into saveState as an ErrorResult carrying PermitMapper's
                // message, so observers of saveState receive it on the same channel as save
                // responses.
                ErrorResult errorResult = new ErrorResult(PermitMapper.errorMessage());
                this.label = 1;
                // send may suspend. Label 1 marks that pause, so the resumed call only rethrows a
                // failure and returns Unit.
                if (mutableStateFlow.send(errorResult, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        return unitValue;
    }
}
