/*
 * A FlowCollector shared by five view models, with the index fixed at construction selecting the
 * class that owner is cast to. Index 0 is the list view model, 1 school payment, 2
 * ProspectStudentRalroMex, 3 student data, and any other value confirm registration. Each emitted
 * value is cast to ApiResponse and passed, together with that view model's eventChannel and
 * CoroutineMode.DEFAULT, to its launchRequest. Neither method suspends; both return unit at once.
 */
package app.prospective;

import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.list.ListProspectiveStudentViewModel;
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.personalStudentData.schoolPayment.ProspectStudentSchoolPaymentViewModel;
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.personalStudentData.ralroMex.ProspectStudentRalroMexViewModel;
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.personalStudentData.student.ProspectStudentDataViewModel;
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.confirmRegistration.ConfirmRegistrationViewModel;

import app.ui.BaseViewModel;

import app.remote.state.ApiResponse;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import mode.CoroutineMode;

import util.functional.UnitValue;

public final class ProspectiveStateCollector implements FlowCollector {

    /**
     * The index must agree with the owner's class. For example, index 1 with a
     * ListProspectiveStudentViewModel throws ClassCastException on the first emitted value.
     */
    public final int index;

    public final BaseViewModel owner;

    public ProspectiveStateCollector(BaseViewModel owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    /**
     * completion is never used, and launchRequest's result is dropped, so this returns unit
     * without suspending the flow.
     */
    public final Object collectState(ApiResponse state, Continuation completion) {
        UnitValue unit = UnitValue.INSTANCE;
        CoroutineMode mode = CoroutineMode.DEFAULT;
        switch (this.index) {
            case 0: {
                ListProspectiveStudentViewModel listViewModel = (ListProspectiveStudentViewModel) this.owner;
                listViewModel.launchRequest(listViewModel.eventChannel, state, mode);
                return unit;
            }
            case 1: {
                ProspectStudentSchoolPaymentViewModel paymentViewModel = (ProspectStudentSchoolPaymentViewModel) this.owner;
                paymentViewModel.launchRequest(paymentViewModel.eventChannel, state, mode);
                return unit;
            }
            case 2: {
                ProspectStudentRalroMexViewModel letterViewModel = (ProspectStudentRalroMexViewModel) this.owner;
                letterViewModel.launchRequest(letterViewModel.eventChannel, state, mode);
                return unit;
            }
            case 3: {
                ProspectStudentDataViewModel dataViewModel = (ProspectStudentDataViewModel) this.owner;
                dataViewModel.launchRequest(dataViewModel.eventChannel, state, mode);
                return unit;
            }
            default: {
                ConfirmRegistrationViewModel confirmViewModel = (ConfirmRegistrationViewModel) this.owner;
                confirmViewModel.launchRequest(confirmViewModel.eventChannel, state, mode);
                return unit;
            }
        }
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Each branch makes the same call; the choice by index happens inside collectState.
        switch (this.index) {
            case 0:
                // A value that is not an ApiResponse throws ClassCastException at this cast.
                collectState((ApiResponse) value, continuation);
                return UnitValue.INSTANCE;
            case 1:
                collectState((ApiResponse) value, continuation);
                return UnitValue.INSTANCE;
            case 2:
                collectState((ApiResponse) value, continuation);
                return UnitValue.INSTANCE;
            case 3:
                collectState((ApiResponse) value, continuation);
                return UnitValue.INSTANCE;
            default:
                collectState((ApiResponse) value, continuation);
                return UnitValue.INSTANCE;
        }
    }
}
