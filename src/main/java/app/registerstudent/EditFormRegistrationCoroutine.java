/*
 * Submits changes to an existing registration form, identified by the view model's editFormNumber.
 * With a non-empty number it builds an EditFormRegistrationBody from the view model's fields, runs
 * the repository edit call on the IO dispatcher and collects the results with observer index 2
 * into editFormState. With an empty number it emits an ErrorResult built from unknownFailure
 * straight into editFormState and makes no network call. Labels 1 and 2 record which of these two
 * suspending paths is being resumed.
 */
package app.registerstudent;

import com.dalrevo.educationalapp.android.core.data.networking.request.psb.formRegistration.EditFormRegistrationBody;
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.registerStudent.RegisterStudentViewModel;

import app.coroutines.FlowBuilder;
import app.functional.TwoArgFunction;
import app.remote.EditFormRegistrationContinuation;
import app.remote.RemoteDataSource;
import app.remote.state.ErrorResult;
import app.viewutil.ViewUtils;
import profile.ui.PermitMapper;

import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;


import kotlinx.coroutines.flow.Flow;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowKt;

public final class EditFormRegistrationCoroutine extends ArityLambda implements TwoArgFunction {
    public int label;
    public final RegisterStudentViewModel this$0;

    public EditFormRegistrationCoroutine(RegisterStudentViewModel registerStudentViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = registerStudentViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new EditFormRegistrationCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((EditFormRegistrationCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                CoroutineLauncher.throwOnFailure(obj);
                // An empty editFormNumber means there is no form to edit, which selects the error
                // branch below.
                if (this.this$0.editFormNumber.length() != 0) {
                    String str = this.this$0.editFormNumber;
                    String str2 = this.this$0.studentName;
                    String str3 = this.this$0.birthPlace;
                    String str4 = this.this$0.gender;
                    String str5 = this.this$0.religion;
                    String str6 = this.this$0.nationality;
                    String str7 = this.this$0.birthDate;
                    String str8 = this.this$0.address;
                    String str9 = this.this$0.city;
                    String str10 = this.this$0.phone;
                    String str11 = this.this$0.postalCode;
                    String str12 = this.this$0.parentName;
                    String str13 = this.this$0.mobile;
                    String str14 = this.this$0.parentPhone;
                    String str15 = this.this$0.parentEmail;
                    String str16 = this.this$0.schoolCity;
                    String str17 = this.this$0.schoolName;
                    String str18 = this.this$0.year;
                    String str19 = this.this$0.grade;
                    // The form number is not part of the body; it goes separately to the edit
                    // call. As in the create path, postalCode precedes phone, mobile precedes
                    // parentName, schoolName precedes schoolCity and grade precedes year.
                    EditFormRegistrationBody editFormRegistrationBody = new EditFormRegistrationBody(str2, str3, str4, str5, str6, str7, str8, str9, str11, str10, str13, str12, str14, str15, str17, str16, str19, str18);
                    RegisterStudentViewModel registerStudentViewModel = this.this$0;
                    // Runs the edit on the IO dispatcher, and collection feeds each result through
                    // observer index 2 into editFormState.
                    Flow flow = FlowKt.flowOn(new FlowBuilder(new EditFormRegistrationContinuation((RemoteDataSource) registerStudentViewModel.registrationRepository, str, editFormRegistrationBody, null)), Dispatchers.getIO());
                    RegisterStudentStateObserver registerStudentStateObserver = new RegisterStudentStateObserver(this.this$0, 2);
                    // Label 2 marks the network path, so a resume lands in case 2.
                    this.label = 2;
                    if (flow.collect(registerStudentStateObserver, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                } else {
                    // The error is built without any request, so observers of editFormState see a
                    // failure just as if the call had failed.
                    ErrorResult errorResult = new ErrorResult(PermitMapper.unknownFailure());
                    // Label 1 marks the path that emits the error.
                    this.label = 1;
                    if (this.this$0.editFormState.emit(errorResult, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                break;
            case 1:
                // Both resume branches only rethrow a failure, and no further work follows either
                // path.
                CoroutineLauncher.throwOnFailure(obj);
                break;
            case 2:
                CoroutineLauncher.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(ViewUtils.decryptString(6532139529184057186L));

        }
        return UnitValue.INSTANCE;
    }
}
