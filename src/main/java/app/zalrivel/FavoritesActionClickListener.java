/*
 * Handles the four add buttons on the SolbeTor data edit screen with one listener type. The index
 * picks a static handler on EditProfileSolbeTorDataActivity, and each handler gets the screen's
 * binding, the activity and the clicked view.
 */
package app.zalrivel;

import android.view.View;

import app.databinding.EditProfileSolbeTorDataBinding;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editSolbeTor.EditProfileSolbeTorDataActivity;

public final class FavoritesActionClickListener implements View.OnClickListener {
    public final int index;
    /**
     * This binding is passed unchanged to whichever handler the index selects.
     */
    public final EditProfileSolbeTorDataBinding dependency;
    public final EditProfileSolbeTorDataActivity activity;

    public FavoritesActionClickListener(
            EditProfileSolbeTorDataBinding dependency,
            EditProfileSolbeTorDataActivity activity,
            int index) {
        this.index = index;
        this.dependency = dependency;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        EditProfileSolbeTorDataActivity activity = this.activity;
        EditProfileSolbeTorDataBinding dependency = this.dependency;
        switch (index) {
            case 0:
                EditProfileSolbeTorDataActivity.addArtsFavorite(dependency, activity, view);
                return;
            case 1:
                EditProfileSolbeTorDataActivity.addSportsFavorite(dependency, activity, view);
                return;
            case 2:
                EditProfileSolbeTorDataActivity.addSocialFavorite(dependency, activity, view);
                return;
            // Covers 3 and any other index outside 0 to 2, such as 7 or -1.
            default:
                EditProfileSolbeTorDataActivity.addOtherFavorite(dependency, activity, view);
        }
    }
}
