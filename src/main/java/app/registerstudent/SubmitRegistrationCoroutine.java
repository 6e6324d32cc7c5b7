/*
 * Drives one repository request from five identifier strings and routes its results into the view
 * model. invokeSuspend wraps a LoginRequest in a flow on the IO dispatcher, collects it with the
 * shared observer and finishes with UnitValue once collection ends. Label 0 is the start and label
 * 1 the resume after collect.
 */
package app.registerstudent;

import com.dalrevo.educationalapp.android.modules.ui.psb.registration.registerStudent.RegisterStudentViewModel;

import app.coroutines.FlowBuilder;
import app.functional.TwoArgFunction;
import app.remote.LoginRequest;
import app.remote.RemoteDataSource;
import app.viewutil.ViewUtils;

import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;


import kotlinx.coroutines.flow.Flow;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Sends the age check's five values through the registration repository, and each result goes to
 * submitState through observer index 0. The inputs are captured at construction.
 */
public final class SubmitRegistrationCoroutine extends ArityLambda implements TwoArgFunction {
    /**
     * These fields are final, so each instance sends the values it was built with; changing the
     * inputs means building a new coroutine.
     */
    public final String $studentId;
    public final String $levelId;
    public final String $academicYearId;
    public final String $classDestination;
    public final String $schoolDestinationId;
    public int label;
    public final RegisterStudentViewModel this$0;

    /**
     * Parameter order is year, level, class, student, school, matching the assignments below, and
     * create passes them back in that same order.
     */
    public SubmitRegistrationCoroutine(RegisterStudentViewModel registerStudentViewModel, String str, String str2, String str3, String str4, String str5, Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = registerStudentViewModel;
        this.$academicYearId = str;
        this.$levelId = str2;
        this.$classDestination = str3;
        this.$studentId = str4;
        this.$schoolDestinationId = str5;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // The new instance carries the same five strings, so every launch from this one sends
        // identical values.
        return new SubmitRegistrationCoroutine(this.this$0, this.$academicYearId, this.$levelId, this.$classDestination, this.$studentId, this.$schoolDestinationId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SubmitRegistrationCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                CoroutineLauncher.throwOnFailure(obj);
                // The call takes the inputs in the order year, level, class, student, school. Keep
                // this order matched when changing the request.
                Flow flow = FlowKt.flowOn(new FlowBuilder(new LoginRequest((RemoteDataSource) this.this$0.registrationRepository, this.$academicYearId, this.$levelId, this.$classDestination, this.$studentId, this.$schoolDestinationId, null)), Dispatchers.getIO());
                // Index 0 selects submitState in the shared observer.
                RegisterStudentStateObserver registerStudentStateObserver = new RegisterStudentStateObserver(this.this$0, 0);
                // Set before collect so that the resume enters case 1, which only rethrows a
                // failure.
                this.label = 1;
                if (flow.collect(registerStudentStateObserver, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                CoroutineLauncher.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(ViewUtils.decryptString(6532139941500917602L));

        }
        return UnitValue.INSTANCE;
    }
}
