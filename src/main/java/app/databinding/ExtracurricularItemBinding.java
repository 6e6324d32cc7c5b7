/*
 * Binds a row describing one extracurricular activity. The row shows a name, a session, start and
 * end times, a quota and remaining quota, a status card, a paid indicator and a register button.
 * Three constructors cover three layout variants in which the quota and session containers have
 * different widget types, so those fields are typed as View and ViewGroup and kind records which
 * variant filled them. inflate builds the row from one layout resource and finds every child in a
 * fixed order. The static types it ends up with always select the kind-0 constructor. A missing
 * child aborts inflate with NullPointerException naming its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dalrevo.educationalapp.android.R;

import androidx.viewbinding.ViewBinding;
import app.views.ViewFinder;
import app.viewutil.ViewUtils;

public final class ExtracurricularItemBinding implements ViewBinding {
    // Layout variant this binding was created for.
    public final int kind;
    /**
     * This is a ConstraintLayout in every variant, and inflate casts the inflated root to it.
     */
    public final ConstraintLayout root;
    public final MaterialButton registerButton;
    public final MaterialCardView statusCard;
    public final LinearLayout paidLayout;
    /**
     * Typed as View because the variants supply a MaterialButton (kind 2), a LinearLayout (kind 0)
     * or a MaterialCardView (kind 1). Check kind before casting to use type-specific methods.
     */
    public final View quotaLayout;
    /**
     * ViewGroup covers both the LinearLayout of kind 0 and the MaterialCardView of kinds 1 and 2.
     */
    public final ViewGroup sessionLayout;
    public final TextView endTimeText;
    public final TextView nameText;
    public final TextView quotaText;
    public final TextView remainingQuotaText;
    public final TextView sessionText;
    public final TextView startTimeText;

    /**
     * In kind 2 the quota view is a MaterialButton and the session view is a MaterialCardView. The
     * parameter order here differs from the field declaration order.
     */
    public ExtracurricularItemBinding(ConstraintLayout root, MaterialButton registerButton, MaterialButton quotaLayout, MaterialCardView statusCard, MaterialCardView sessionLayout, LinearLayout paidLayout, TextView endTimeText, TextView nameText, TextView quotaText, TextView remainingQuotaText, TextView sessionText, TextView startTimeText) {
        this.kind = 2;
        this.root = root;
        this.registerButton = registerButton;
        this.quotaLayout = quotaLayout;
        this.statusCard = statusCard;
        this.sessionLayout = sessionLayout;
        this.paidLayout = paidLayout;
        this.endTimeText = endTimeText;
        this.nameText = nameText;
        this.quotaText = quotaText;
        this.remainingQuotaText = remainingQuotaText;
        this.sessionText = sessionText;
        this.startTimeText = startTimeText;
    }

    /**
     * Kind 0 is the variant inflate builds, with LinearLayouts for both the quota and session
     * containers.
     */
    public ExtracurricularItemBinding(ConstraintLayout root, MaterialButton registerButton, MaterialCardView statusCard, LinearLayout paidLayout, LinearLayout quotaLayout, LinearLayout sessionLayout, TextView endTimeText, TextView nameText, TextView quotaText, TextView remainingQuotaText, TextView sessionText, TextView startTimeText) {
        this.kind = 0;
        this.root = root;
        this.registerButton = registerButton;
        this.statusCard = statusCard;
        this.paidLayout = paidLayout;
        this.quotaLayout = quotaLayout;
        this.sessionLayout = sessionLayout;
        this.endTimeText = endTimeText;
        this.nameText = nameText;
        this.quotaText = quotaText;
        this.remainingQuotaText = remainingQuotaText;
        this.sessionText = sessionText;
        this.startTimeText = startTimeText;
    }

    /**
     * In kind 1 the quota and session containers are both MaterialCardViews.
     */
    public ExtracurricularItemBinding(ConstraintLayout root, MaterialButton registerButton, MaterialCardView statusCard, MaterialCardView quotaLayout, MaterialCardView sessionLayout, LinearLayout paidLayout, TextView endTimeText, TextView nameText, TextView quotaText, TextView remainingQuotaText, TextView sessionText, TextView startTimeText) {
        this.kind = 1;
        this.root = root;
        this.registerButton = registerButton;
        this.statusCard = statusCard;
        this.quotaLayout = quotaLayout;
        this.sessionLayout = sessionLayout;
        this.paidLayout = paidLayout;
        this.endTimeText = endTimeText;
        this.nameText = nameText;
        this.quotaText = quotaText;
        this.remainingQuotaText = remainingQuotaText;
        this.sessionText = sessionText;
        this.startTimeText = startTimeText;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static ExtracurricularItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, parent only supplies layout params, and the caller stays
        // responsible for adding the row.
        View root = inflater.inflate(R.layout.item_extracurricular_layout, parent, false);
        // id is updated before each of the eleven lookups so the exception below names the view
        // that was null. For example, with tv_quota_extracurricular missing, nameText is found,
        // quotaText is null and id is left at R.id.tv_quota_extracurricular.
        int id = R.id.btn_register_extracurricular;
        // Each result is cast to the widget type this layout is expected to use. A view of another
        // class throws ClassCastException here instead of reaching the null check.
        MaterialButton registerButton = (MaterialButton) ViewFinder.findChildViewById(root, R.id.btn_register_extracurricular);
        if (registerButton != null) {
            id = R.id.cv_status_extracurricular_quota;
            MaterialCardView statusCard = (MaterialCardView) ViewFinder.findChildViewById(root, R.id.cv_status_extracurricular_quota);
            if (statusCard != null) {
                id = R.id.ll_paid_extracurricular;
                LinearLayout paidLayout = (LinearLayout) ViewFinder.findChildViewById(root, R.id.ll_paid_extracurricular);
                if (paidLayout != null) {
                    id = R.id.ll_quota_extracurricular;
                    LinearLayout quotaLayout = (LinearLayout) ViewFinder.findChildViewById(root, R.id.ll_quota_extracurricular);
                    if (quotaLayout != null) {
                        id = R.id.ll_session_extracurricular;
                        LinearLayout sessionLayout = (LinearLayout) ViewFinder.findChildViewById(root, R.id.ll_session_extracurricular);
                        if (sessionLayout != null) {
                            id = R.id.tv_end_time_extracurricular;
                            TextView endTimeText = (TextView) ViewFinder.findChildViewById(root, R.id.tv_end_time_extracurricular);
                            if (endTimeText != null) {
                                id = R.id.tv_extracurricular_name;
                                TextView nameText = (TextView) ViewFinder.findChildViewById(root, R.id.tv_extracurricular_name);
                                if (nameText != null) {
                                    id = R.id.tv_quota_extracurricular;
                                    TextView quotaText = (TextView) ViewFinder.findChildViewById(root, R.id.tv_quota_extracurricular);
                                    if (quotaText != null) {
                                        id = R.id.tv_remaining_quota_extracurricular;
                                        TextView remainingQuotaText = (TextView) ViewFinder.findChildViewById(root, R.id.tv_remaining_quota_extracurricular);
                                        if (remainingQuotaText != null) {
                                            id = R.id.tv_session_extracurricular;
                                            TextView sessionText = (TextView) ViewFinder.findChildViewById(root, R.id.tv_session_extracurricular);
                                            if (sessionText != null) {
                                                id = R.id.tv_start_time_extracurricular;
                                                TextView startTimeText = (TextView) ViewFinder.findChildViewById(root, R.id.tv_start_time_extracurricular);
                                                if (startTimeText != null) {
                                                    // The static types passed here (MaterialButton,
                                                    // MaterialCardView, then three LinearLayouts) match
                                                    // only the kind-0 constructor, so every binding from
                                                    // inflate has kind 0.
                                                    return new ExtracurricularItemBinding((ConstraintLayout) root, registerButton, statusCard, paidLayout, quotaLayout, sessionLayout, endTimeText, nameText, quotaText, remainingQuotaText, sessionText, startTimeText);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the first required view that is missing from the layout.
        throw new NullPointerException(ViewUtils.decryptString(6531428965499639650L).concat(root.getResources().getResourceName(id)));
    }
}
