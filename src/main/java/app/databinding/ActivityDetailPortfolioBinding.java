/*
 * Binds the portfolio detail layout. inflate creates the view tree, and bind looks up fourteen
 * child views by id in a fixed order. If any one is absent, bind throws with the resource name of
 * the first missing id; otherwise it wraps them all together with the root, cast to
 * ConstraintLayout. The constructor stores what it is given, so bind is the path that guarantees
 * every field is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrevo.educationalapp.android.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of R.layout.activity_detail_portfolio.
 */
public final class ActivityDetailPortfolioBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot.
     */
    private final ConstraintLayout rootView;

    public final MaterialToolbar toolbar;
    public final MaterialCardView cvPortfolioWarningMessage;
    public final TextView tvPortfolioWarningMessage;
    public final TextView tvTitlePortfolio;
    public final ImageView ivEditPortfolio;
    public final MaterialCardView cvPortfolioStatus;
    public final TextView tvPortfolioStatus;
    public final TextView tvEventLevel;
    public final TextView tvPortfolioCategory;
    public final TextView tvPortfolioSubCategory;
    public final TextView tvEventRole;
    public final TextView tvEventPeriod;
    public final TextView tvEventDescription;
    public final MaterialButton btnSeeMorePortfolio;

    /**
     * Stores its arguments without checks; bind is the path that guarantees each one is non-null.
     */
    public ActivityDetailPortfolioBinding(ConstraintLayout rootView, MaterialToolbar toolbar, MaterialCardView cvPortfolioWarningMessage, TextView tvPortfolioWarningMessage, TextView tvTitlePortfolio, ImageView ivEditPortfolio, MaterialCardView cvPortfolioStatus, TextView tvPortfolioStatus, TextView tvEventLevel, TextView tvPortfolioCategory, TextView tvPortfolioSubCategory, TextView tvEventRole, TextView tvEventPeriod, TextView tvEventDescription, MaterialButton btnSeeMorePortfolio) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.cvPortfolioWarningMessage = cvPortfolioWarningMessage;
        this.tvPortfolioWarningMessage = tvPortfolioWarningMessage;
        this.tvTitlePortfolio = tvTitlePortfolio;
        this.ivEditPortfolio = ivEditPortfolio;
        this.cvPortfolioStatus = cvPortfolioStatus;
        this.tvPortfolioStatus = tvPortfolioStatus;
        this.tvEventLevel = tvEventLevel;
        this.tvPortfolioCategory = tvPortfolioCategory;
        this.tvPortfolioSubCategory = tvPortfolioSubCategory;
        this.tvEventRole = tvEventRole;
        this.tvEventPeriod = tvEventPeriod;
        this.tvEventDescription = tvEventDescription;
        this.btnSeeMorePortfolio = btnSeeMorePortfolio;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityDetailPortfolioBinding inflate(LayoutInflater inflater) {
        // With a null parent no layout params are taken from a container, so the XML root's own
        // layout attributes go unapplied until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    public static ActivityDetailPortfolioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view by hand, because inflate with attachToRoot
        // true returns the parent instead of the layout root, and bind needs the layout root.
        View root = inflater.inflate(R.layout.activity_detail_portfolio, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDetailPortfolioBinding bind(View rootView) {
        // Holds the id of the last lookup tried, so after a break it names the view that was
        // missing.
        int id;
        // Labelled block: every break jumps to the throw below, and the only other way out is the
        // return at the end.
        missingId: {
            id = R.id.toolbar;
            // findChildViewById returns null when no view under rootView has this id, and that
            // null ends the lookup at this view.
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.cv_portfolio_warning_message;
            MaterialCardView cvPortfolioWarningMessage = ViewBindings.findChildViewById(rootView, id);
            if (cvPortfolioWarningMessage == null) {
                break missingId;
            }
            id = R.id.tv_portfolio_warning_message;
            TextView tvPortfolioWarningMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvPortfolioWarningMessage == null) {
                break missingId;
            }
            id = R.id.tv_title_portfolio;
            TextView tvTitlePortfolio = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePortfolio == null) {
                break missingId;
            }
            id = R.id.iv_edit_portfolio;
            ImageView ivEditPortfolio = ViewBindings.findChildViewById(rootView, id);
            if (ivEditPortfolio == null) {
                break missingId;
            }
            id = R.id.cv_portfolio_status;
            MaterialCardView cvPortfolioStatus = ViewBindings.findChildViewById(rootView, id);
            if (cvPortfolioStatus == null) {
                break missingId;
            }
            id = R.id.tv_portfolio_status;
            TextView tvPortfolioStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvPortfolioStatus == null) {
                break missingId;
            }
            id = R.id.tv_event_level;
            TextView tvEventLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvEventLevel == null) {
                break missingId;
            }
            id = R.id.tv_portfolio_category;
            TextView tvPortfolioCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvPortfolioCategory == null) {
                break missingId;
            }
            id = R.id.tv_portfolio_sub_category;
            TextView tvPortfolioSubCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvPortfolioSubCategory == null) {
                break missingId;
            }
            id = R.id.tv_event_role;
            TextView tvEventRole = ViewBindings.findChildViewById(rootView, id);
            if (tvEventRole == null) {
                break missingId;
            }
            id = R.id.tv_event_period;
            TextView tvEventPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvEventPeriod == null) {
                break missingId;
            }
            id = R.id.tv_event_description;
            TextView tvEventDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvEventDescription == null) {
                break missingId;
            }
            id = R.id.btn_see_more_portfolio;
            MaterialButton btnSeeMorePortfolio = ViewBindings.findChildViewById(rootView, id);
            if (btnSeeMorePortfolio == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the inflated layout's root is not a
            // ConstraintLayout.
            return new ActivityDetailPortfolioBinding((ConstraintLayout) rootView, toolbar, cvPortfolioWarningMessage, tvPortfolioWarningMessage, tvTitlePortfolio, ivEditPortfolio, cvPortfolioStatus, tvPortfolioStatus, tvEventLevel, tvPortfolioCategory, tvPortfolioSubCategory, tvEventRole, tvEventPeriod, tvEventDescription, btnSeeMorePortfolio);
        }
        // getResourceName gives the id in package:type/entry form, so a missing toolbar is
        // reported by its id resource name rather than by its number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, with the resource name appended to
        // a fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
