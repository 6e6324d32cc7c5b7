/*
 * Starts DetailDocumentParentDataActivity with the given student id attached as an intent extra.
 */
package ui.parent.document;

import android.content.Context;
import android.content.Intent;

import app.viewutil.ViewUtils;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.document.DetailDocumentParentDataActivity;

import util.functional.Checks;

public final class DocumentParentNavigator {

    public static final void openDetail(Context context, String studentId) {
        Checks.checkNotNull(context, ViewUtils.decryptString(6531830914309003106L));
        ViewUtils.decryptString(6531830879949264738L);
        // No new-task flag is set, so the context passed in is expected to be an activity.
        Intent intent = new Intent(context, DetailDocumentParentDataActivity.class);
        intent.putExtra(ViewUtils.decryptString(6531830841294559074L), studentId);
        context.startActivity(intent);
    }
}
