/*
 * Starts FenreVexActivity with an SspResponse stored as a single intent extra.
 */
package fenreVex;

import android.content.Context;
import android.content.Intent;

import app.viewutil.ViewUtils;

import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.ssp.SspResponse;
import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.fullPayment.FenreVexActivity;

import util.functional.Checks;

public final class FenreVexLauncher {

    public static void start(Context context, SspResponse ssp) {
        Checks.checkNotNullParameter(context, ViewUtils.decryptString(6531659180041672546L));
        // Both arguments go through checkNotNullParameter before the intent is built, unlike the
        // profile in DalbeNexLauncher.
        Checks.checkNotNullParameter(ssp, ViewUtils.decryptString(6531659145681934178L));
        Intent intent = new Intent(context, FenreVexActivity.class);
        // The response is placed under one key, so it is the only payload the started activity
        // receives.
        intent.putExtra(ViewUtils.decryptString(6531659128502064994L), ssp);
        context.startActivity(intent);
    }
}
