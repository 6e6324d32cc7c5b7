/*
 * Opens the parent-data detail screen, passing two flags that tell it whether family data and
 * personal data exist.
 */
package app.parentdata.detail;

import android.content.Intent;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.ProfileParentDataActivity;
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.personalData.DetailParentDataActivity;

import app.viewutil.ViewUtils;

import util.functional.Checks;

/**
 * Navigation from the parent-data screen to the parent-data detail screen.
 */
public final class ParentDataNavigator {

    public static void openDetail(ProfileParentDataActivity activity,
                                  boolean familyExists,
                                  boolean personalExists) {
        Checks.checkNotNullParameter(activity, ViewUtils.decryptString(6531826511967524706L));
        Intent intent = new Intent(activity, DetailParentDataActivity.class);
        // Both extras use keys from ViewUtils.decryptString; the detail activity must read them
        // with the same keys to get these booleans back.
        intent.putExtra(ViewUtils.decryptString(6531826477607786338L), familyExists);
        intent.putExtra(ViewUtils.decryptString(6531826434658113378L), personalExists);
        activity.startActivity(intent);
    }
}
