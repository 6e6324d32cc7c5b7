/*
 * Opens the register-student screen in continue mode. After checking that both arguments are
 * non-null, it starts RegisterStudentActivity with the payment detail under REGISTRATION_INFO and
 * IS_CONTINUE_REGISTRATION set to true.
 */
package app.registerstudent;

import android.content.Intent;

import app.ui.BaseActivity;
import app.viewutil.ViewUtils;

import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.registrationPayment.DetailRegistrationPaymentResponse;
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.registerStudent.RegisterStudentActivity;

import util.functional.Checks;

public final class RegistrationPaymentNavigator {
    public static void startRegistrationPayment(BaseActivity baseActivity, DetailRegistrationPaymentResponse detailRegistrationPaymentResponse) {
        Checks.checkNotNull(baseActivity, ViewUtils.decryptString(6532144635900172130L));
        Checks.checkNotNull(detailRegistrationPaymentResponse, ViewUtils.decryptString(6532144601540433762L));
        // Started from the given activity's context. A null argument fails in the checks above
        // before any intent is built.
        baseActivity.startActivity((new Intent(baseActivity, RegisterStudentActivity.class)).putExtra(RegisterStudentActivity.REGISTRATION_INFO, detailRegistrationPaymentResponse).putExtra(RegisterStudentActivity.IS_CONTINUE_REGISTRATION, true));
    }
}
