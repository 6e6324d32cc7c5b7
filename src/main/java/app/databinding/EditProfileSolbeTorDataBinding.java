/*
 * Groups the edit screen's views for four categories, each with an add button, a CustomTextInput
 * and a RecyclerView, plus apply and cancel buttons and a toolbar. The constructor only stores
 * what it is given; lookup happens in the caller, so the caller's argument order decides which
 * view lands in which field.
 */
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views EditProfileSolbeTorDataActivity.kt builds (its createBinding looks each one up and passes it here).
 */
public final class EditProfileSolbeTorDataBinding implements ViewBinding {

    public final ConstraintLayout root;
    /**
     * Add buttons, inputs and lists each follow the same category order: Art, Other, Social,
     * Sports.
     */
    public final MaterialButton btnAddArt;
    public final MaterialButton btnAddOther;
    public final MaterialButton btnAddSocial;
    public final MaterialButton btnAddSports;
    public final MaterialButton btnApply;
    public final MaterialButton btnCancel;
    public final CustomTextInput etArt;
    public final CustomTextInput etOther;
    public final CustomTextInput etSocial;
    public final CustomTextInput etSports;
    public final RecyclerView rvArtFavorites;
    public final RecyclerView rvOtherFavorites;
    public final RecyclerView rvSocialFavorites;
    public final RecyclerView rvSportsFavorites;
    public final MaterialToolbar toolbar;

    /**
     * Sixteen arguments use only a few view types, so a mix-up between categories, such as passing
     * etSocial where etOther belongs, compiles and runs silently; check each call against the
     * field order above. No argument is null-checked.
     */
    public EditProfileSolbeTorDataBinding(ConstraintLayout rootView, MaterialButton btnAddArt, MaterialButton btnAddOther, MaterialButton btnAddSocial, MaterialButton btnAddSports, MaterialButton btnApply, MaterialButton btnCancel, CustomTextInput etArt, CustomTextInput etOther, CustomTextInput etSocial, CustomTextInput etSports, RecyclerView rvArtFavorites, RecyclerView rvOtherFavorites, RecyclerView rvSocialFavorites, RecyclerView rvSportsFavorites, MaterialToolbar toolbar) {
        this.root = rootView;
        this.btnAddArt = btnAddArt;
        this.btnAddOther = btnAddOther;
        this.btnAddSocial = btnAddSocial;
        this.btnAddSports = btnAddSports;
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
        this.etArt = etArt;
        this.etOther = etOther;
        this.etSocial = etSocial;
        this.etSports = etSports;
        this.rvArtFavorites = rvArtFavorites;
        this.rvOtherFavorites = rvOtherFavorites;
        this.rvSocialFavorites = rvSocialFavorites;
        this.rvSportsFavorites = rvSportsFavorites;
        this.toolbar = toolbar;
    }

    /**
     * This is a covariant return of the stored root, so callers get the ConstraintLayout without a
     * cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
