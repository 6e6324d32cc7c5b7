/*
 * Handles the toolbar, cancel and confirm clicks on the SolbeTor data edit screen. The index
 * chosen at construction picks the static handler on EditProfileSolbeTorDataActivity that receives
 * the activity and the view.
 */
package app.zalrivel;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editSolbeTor.EditProfileSolbeTorDataActivity;

public final class FavoritesClickListener implements View.OnClickListener {
    public final int index;
    public final EditProfileSolbeTorDataActivity activity;

    public FavoritesClickListener(EditProfileSolbeTorDataActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        EditProfileSolbeTorDataActivity activity = this.activity;
        switch (index) {
            case 0:
                EditProfileSolbeTorDataActivity.onToolbarNavigationClick(activity, view);
                return;
            case 1:
                EditProfileSolbeTorDataActivity.onCancelClick(activity, view);
                return;
            // Index 2, and any value other than 0 or 1, confirms.
            default:
                EditProfileSolbeTorDataActivity.onConfirmClick(activity, view);
        }
    }
}
