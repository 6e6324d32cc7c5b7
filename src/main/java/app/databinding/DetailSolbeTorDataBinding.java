/*
 * Stores seven views handed in by the caller and exposes the ConstraintLayout as the root; it
 * never inflates or searches, so every field is exactly what the constructor received.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the views DetailSolbeTorDataActivity.kt builds (its createBinding looks each one up and passes it here).
 */
public final class DetailSolbeTorDataBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView ivEditSolbeTor;
    public final MaterialToolbar toolbar;
    public final TextView tvSolbeTorArt;
    public final TextView tvSolbeTorOther;
    public final TextView tvSolbeTorSocial;
    public final TextView tvSolbeTorSport;

    /**
     * Arguments are stored as given with no null checks, and four of them are TextViews (Art,
     * Other, Social, Sport), so a call that orders them differently compiles and silently swaps
     * which view each field names.
     */
    public DetailSolbeTorDataBinding(ConstraintLayout rootView, ImageView ivEditSolbeTor, MaterialToolbar toolbar, TextView tvSolbeTorArt, TextView tvSolbeTorOther, TextView tvSolbeTorSocial, TextView tvSolbeTorSport) {
        this.root = rootView;
        this.ivEditSolbeTor = ivEditSolbeTor;
        this.toolbar = toolbar;
        this.tvSolbeTorArt = tvSolbeTorArt;
        this.tvSolbeTorOther = tvSolbeTorOther;
        this.tvSolbeTorSocial = tvSolbeTorSocial;
        this.tvSolbeTorSport = tvSolbeTorSport;
    }

    /**
     * The return type is narrowed to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
