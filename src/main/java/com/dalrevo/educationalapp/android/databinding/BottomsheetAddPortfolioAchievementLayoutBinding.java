/*
 * Binds the add-achievement bottom sheet layout: a name input, a bottom bar card, and cancel and
 * apply buttons. inflate delegates to bind, which looks up the four required views in order and
 * throws NullPointerException naming the first one missing. Otherwise the constructor stores them
 * together with the ConstraintLayout root.
 */
package com.dalrevo.educationalapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of R.layout.bottomsheet_add_portfolio_achievement_layout.
 */
public final class BottomsheetAddPortfolioAchievementLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot(), the one method ViewBinding asks for.
     */
    private final ConstraintLayout rootView;

    public final CustomTextInput etAchievementName;
    public final MaterialCardView bottomBarAddAchievement;
    public final MaterialButton btnCancel;
    public final MaterialButton btnApply;

    public BottomsheetAddPortfolioAchievementLayoutBinding(ConstraintLayout rootView, CustomTextInput etAchievementName, MaterialCardView bottomBarAddAchievement, MaterialButton btnCancel, MaterialButton btnApply) {
        this.rootView = rootView;
        this.etAchievementName = etAchievementName;
        this.bottomBarAddAchievement = bottomBarAddAchievement;
        this.btnCancel = btnCancel;
        this.btnApply = btnApply;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BottomsheetAddPortfolioAchievementLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomsheetAddPortfolioAchievementLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so bind always sees the sheet's own root. Attaching
        // happens afterwards through addView, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.bottomsheet_add_portfolio_achievement_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomsheetAddPortfolioAchievementLayoutBinding bind(View rootView) {
        int id;
        // Each lookup first records its id, so the throw after the block names exactly the view
        // that broke the chain. For example, if btn_cancel is absent, btn_apply is never searched
        // and btn_cancel is reported.
        missingId: {
            id = R.id.et_achievement_name;
            CustomTextInput etAchievementName = ViewBindings.findChildViewById(rootView, id);
            if (etAchievementName == null) {
                break missingId;
            }
            id = R.id.bottom_bar_add_achievement;
            MaterialCardView bottomBarAddAchievement = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarAddAchievement == null) {
                break missingId;
            }
            id = R.id.btn_cancel;
            MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btn_apply;
            MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }
            // Reached only when all four lookups found their view. The cast assumes the layout's
            // root is a ConstraintLayout.
            return new BottomsheetAddPortfolioAchievementLayoutBinding((ConstraintLayout) rootView, etAchievementName, bottomBarAddAchievement, btnCancel, btnApply);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the full resource name of the missing id. getResourceName itself
        // throws Resources.NotFoundException if that id does not exist in the resources.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
