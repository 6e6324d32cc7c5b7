/*
 * Starts the form activity with an explicit intent carrying the two ids and the GarveToResponse as
 * extras, under keys produced at runtime; the started activity must read them back with those same
 * keys.
 */
package app.permit.application;

import android.content.Context;
import android.content.Intent;

import app.viewutil.ViewUtils;

import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.garveTo.GarveToResponse;
import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.form.FormGarveToActivity;

import util.functional.Checks;

public final class GarveToNavigator {
    public static void start(Context context, String primaryId, String secondaryId, GarveToResponse garveToResponse) {
        // context must be non-null; the check runs before the intent is built.
        Checks.checkNotNull(context, ViewUtils.decryptString(6531352373347850082L));
        ViewUtils.decryptString(6531352338988111714L);
        ViewUtils.decryptString(6531352296038438754L);
        Intent intent = new Intent(context, FormGarveToActivity.class);
        intent.putExtra(ViewUtils.decryptString(6531352253088765794L), primaryId);
        intent.putExtra(ViewUtils.decryptString(6531352205844125538L), secondaryId);
        intent.putExtra(ViewUtils.decryptString(6531352158599485282L), garveToResponse);
        context.startActivity(intent);
    }
}
