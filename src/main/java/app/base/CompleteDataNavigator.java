/*
 * Opens the screen for completing a prospective student's data. The student entity and the two
 * booleans go to it as intent extras under three separate keys.
 */
package app.base;

import android.content.Context;
import android.content.Intent;

import com.dalrevo.educationalapp.android.core.data.model.entities.prospectiveStudent.ProspectiveStudentEntity;
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.completeProspectiveStudentData.CompleteProspectiveStudentDataActivity;

import app.viewutil.ViewUtils;

import util.functional.Checks;

public final class CompleteDataNavigator {
    public static void open(Context context, ProspectiveStudentEntity prospectiveStudentEntity, boolean z, boolean z2) {
        // A null context throws here, before any intent is built or started.
        Checks.requireNonNull(context, ViewUtils.decryptString(6531642515568564066L));
        ViewUtils.decryptString(6531642481208825698L);
        Intent intent = new Intent(context, CompleteProspectiveStudentDataActivity.class);
        intent.putExtra(ViewUtils.decryptString(6531642408194381666L), prospectiveStudentEntity);
        intent.putExtra(ViewUtils.decryptString(6531642300820199266L), z);
        intent.putExtra(ViewUtils.decryptString(6531642180561114978L), z2);
        // The activity starts from the given context as soon as the extras are set, and nothing is
        // returned to the caller.
        context.startActivity(intent);
    }
}
