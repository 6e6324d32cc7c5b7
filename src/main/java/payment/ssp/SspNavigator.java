/*
 * Opens SspInstallmentPaymentActivity from ListTalneTroActivity and carries the chosen SspResponse
 * to it as an intent extra.
 */
package payment.ssp;

import android.content.Intent;

import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.ssp.SspResponse;
import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.installmentPayment.SspInstallmentPaymentActivity;
import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.listSSP.ListTalneTroActivity;

import app.viewutil.ViewUtils;
import util.functional.Checks;

public final class SspNavigator {
    public static void start(ListTalneTroActivity activity, SspResponse item) {
        // Both arguments pass through Checks.checkNotNullParameter before the intent is built.
        Checks.checkNotNullParameter(activity, ViewUtils.decryptString(6531652548612167522L));
        Checks.checkNotNullParameter(item, ViewUtils.decryptString(6531652514252429154L));
        Intent intent = new Intent(activity, SspInstallmentPaymentActivity.class);
        // The key is produced at run time by ViewUtils.decryptString, and the receiving activity
        // has to read the item under that same key; SspResponse compiles here only because it is a
        // type that Intent.putExtra accepts.
        intent.putExtra(ViewUtils.decryptString(6531652479892690786L), item);
        activity.startActivity(intent);
    }
}
