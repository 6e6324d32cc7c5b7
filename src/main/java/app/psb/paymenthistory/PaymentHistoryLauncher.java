/*
 * Starts ListRegistrationPaymentActivity with the applicant flag as an extra, adding launch flags
 * only when the caller asks for the stack to be cleared.
 */
package app.psb.paymenthistory;

import android.content.Context;
import android.content.Intent;

import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.list.ListRegistrationPaymentActivity;

import app.viewutil.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentHistoryLauncher {

    public static void launchPaymentHistory(Context context, Boolean isApplicant, boolean shouldClearStack) {
        // Throws if context is null, before any intent is built.
        Intrinsics.checkNotNullParameter(context, ViewUtils.decryptString(6531668994041943906L));

        Intent intent;
        if (shouldClearStack) {
            intent = new Intent(context, ListRegistrationPaymentActivity.class);
            // isApplicant is a boxed Boolean and is stored as such, so a null value goes into the
            // extras instead of being unboxed.
            intent.putExtra(ViewUtils.decryptString(6531668959682205538L), isApplicant);
            // Only this branch adds flags; otherwise its intent matches the one built in the other
            // branch.
            intent.addFlags(0x14008000);
        } else {
            intent = new Intent(context, ListRegistrationPaymentActivity.class);
            intent.putExtra(ViewUtils.decryptString(6531668959682205538L), isApplicant);
        }

        context.startActivity(intent);
    }
}
