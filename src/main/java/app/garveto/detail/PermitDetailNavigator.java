/*
 * Starts DetailGarveToActivity from the list screen, carrying the chosen GarveToResponse in the
 * intent under DetailGarveToActivity.PERMIT_APPLICATION.
 */
package app.garveto.detail;

import android.content.Intent;

import app.viewutil.ViewUtils;

import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.garveTo.GarveToResponse;
import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.detail.DetailGarveToActivity;
import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.list.ListGarveToActivity;

import util.functional.Checks;

public final class PermitDetailNavigator {
    public static void openDetail(ListGarveToActivity from, GarveToResponse item) {
        // Both arguments are null-checked before any intent is built.
        Checks.checkParameterNotNull(from, ViewUtils.decryptString(6531359219525719906L));
        Checks.checkParameterNotNull(item, ViewUtils.decryptString(6531359185165981538L));

        Intent intent = new Intent(from, DetailGarveToActivity.class);
        // The detail screen reads the item back under the same key, so the two sides must keep
        // using this constant.
        intent.putExtra(DetailGarveToActivity.PERMIT_APPLICATION, item);
        from.startActivity(intent);
    }
}
