/*
 * Binds the family-information layout to typed fields. inflate creates the view tree, and bind
 * looks up the toolbar, one edit ImageView and nine text views by id in a fixed order, then passes
 * them with the root to the constructor. Every lookup sits inside a labeled block. The first one
 * that comes back empty breaks out to a single throw naming the id assigned just before it, and
 * the lookups after it are skipped.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.viewutil.ViewUtils;
import com.dalrevo.educationalapp.android.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding of activity_detail_family_information.xml: inflate looks up each view the screen uses and throws naming the first
 * missing id (its fields are the names the callers use).
 */
public final class ActivityDetailFamilyInformationBinding implements ViewBinding {

    /**
     * The inflated view, cast to ConstraintLayout in bind and handed out unchanged by getRoot.
     */
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;
    public final ImageView ivEditStudentJalriDor;
    public final TextView tvTotalHalfSibling;
    public final TextView tvNumberOfSiblings;
    public final TextView tvNumberOfFosterSiblings;
    public final TextView tvChildNumber;
    public final TextView tvChildStatus;
    public final TextView tvWhereToLiveWithIn;
    public final TextView tvDistanceFromResidenceToSchool;
    public final TextView tvGoingToSchoolWith;
    public final TextView tvDailyLanguage;

    /**
     * Arguments are stored without checks; only bind ensures that none of them is null.
     */
    public ActivityDetailFamilyInformationBinding(ConstraintLayout rootView, MaterialToolbar toolbar, ImageView ivEditStudentJalriDor, TextView tvTotalHalfSibling, TextView tvNumberOfSiblings, TextView tvNumberOfFosterSiblings, TextView tvChildNumber, TextView tvChildStatus, TextView tvWhereToLiveWithIn, TextView tvDistanceFromResidenceToSchool, TextView tvGoingToSchoolWith, TextView tvDailyLanguage) {
        this.root = rootView;
        this.toolbar = toolbar;
        this.ivEditStudentJalriDor = ivEditStudentJalriDor;
        this.tvTotalHalfSibling = tvTotalHalfSibling;
        this.tvNumberOfSiblings = tvNumberOfSiblings;
        this.tvNumberOfFosterSiblings = tvNumberOfFosterSiblings;
        this.tvChildNumber = tvChildNumber;
        this.tvChildStatus = tvChildStatus;
        this.tvWhereToLiveWithIn = tvWhereToLiveWithIn;
        this.tvDistanceFromResidenceToSchool = tvDistanceFromResidenceToSchool;
        this.tvGoingToSchoolWith = tvGoingToSchoolWith;
        this.tvDailyLanguage = tvDailyLanguage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * No parent, so the root is created without parent layout params and stays detached.
     */
    public static ActivityDetailFamilyInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDetailFamilyInformationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root; with true the inflater
        // would return the parent, and bind would search and cast that instead.
        View view = inflater.inflate(R.layout.activity_detail_family_information, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityDetailFamilyInformationBinding bind(View view) {
        // Kept outside the block so the throw after it can read the id of the failed lookup.
        int id;
        // Example: if tv_child_number is missing, the five lookups before it have succeeded and id
        // holds R.id.tv_child_number. break missing then skips the remaining five lookups and the
        // return, and goes straight to the throw.
        missing: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.iv_edit_student_jalri_dor;
            ImageView ivEditStudentJalriDor = ViewBindings.findChildViewById(view, id);
            if (ivEditStudentJalriDor == null) {
                break missing;
            }
            id = R.id.tv_total_half_sibling;
            TextView tvTotalHalfSibling = ViewBindings.findChildViewById(view, id);
            if (tvTotalHalfSibling == null) {
                break missing;
            }
            id = R.id.tv_number_of_siblings;
            TextView tvNumberOfSiblings = ViewBindings.findChildViewById(view, id);
            if (tvNumberOfSiblings == null) {
                break missing;
            }
            id = R.id.tv_number_of_foster_siblings;
            TextView tvNumberOfFosterSiblings = ViewBindings.findChildViewById(view, id);
            if (tvNumberOfFosterSiblings == null) {
                break missing;
            }
            id = R.id.tv_child_number;
            TextView tvChildNumber = ViewBindings.findChildViewById(view, id);
            if (tvChildNumber == null) {
                break missing;
            }
            id = R.id.tv_child_status;
            TextView tvChildStatus = ViewBindings.findChildViewById(view, id);
            if (tvChildStatus == null) {
                break missing;
            }
            id = R.id.tv_where_to_live_with_in;
            TextView tvWhereToLiveWithIn = ViewBindings.findChildViewById(view, id);
            if (tvWhereToLiveWithIn == null) {
                break missing;
            }
            id = R.id.tv_distance_from_residence_to_school;
            TextView tvDistanceFromResidenceToSchool = ViewBindings.findChildViewById(view, id);
            if (tvDistanceFromResidenceToSchool == null) {
                break missing;
            }
            id = R.id.tv_going_to_school_with;
            TextView tvGoingToSchoolWith = ViewBindings.findChildViewById(view, id);
            if (tvGoingToSchoolWith == null) {
                break missing;
            }
            id = R.id.tv_daily_language;
            TextView tvDailyLanguage = ViewBindings.findChildViewById(view, id);
            if (tvDailyLanguage == null) {
                break missing;
            }
            // Reached only when all eleven lookups succeeded; the root must be a ConstraintLayout
            // or this cast throws ClassCastException.
            return new ActivityDetailFamilyInformationBinding((ConstraintLayout) view, toolbar, ivEditStudentJalriDor, tvTotalHalfSibling, tvNumberOfSiblings, tvNumberOfFosterSiblings, tvChildNumber, tvChildStatus, tvWhereToLiveWithIn, tvDistanceFromResidenceToSchool, tvGoingToSchoolWith, tvDailyLanguage);
        }
        // Builds the message from the string ViewUtils.decryptString returns for this constant
        // plus the full resource name of the missing id, such as one ending in
        // ":id/tv_daily_language".
        throw new NullPointerException(ViewUtils.decryptString(6531443748777072482L) + view.getResources().getResourceName(id));
    }
}
