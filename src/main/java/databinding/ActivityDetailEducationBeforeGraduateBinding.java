/*
 * Binds the before-graduate detail layout to typed fields. inflate creates the view tree, and bind
 * resolves nineteen children by id: eighteen are kept as plain views and one is wrapped in
 * EmptyStateBinding. All of them are then passed, with the root, to the constructor. The lookups
 * sit inside a labeled block. Any view that is not found breaks out of the block, and the single
 * throw after it reports whichever id was assigned last, so only one exit path builds the error.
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
import app.databinding.EmptyStateBinding;
import app.viewutil.ViewUtils;
import com.dalrevo.educationalapp.android.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.skydoves.androidveil.VeilLayout;

/**
 * Binding of activity_detail_education_before_graduate.xml: inflate looks up each view the screen uses and throws naming the first
 * missing id (its fields are the names the callers use).
 */
public final class ActivityDetailEducationBeforeGraduateBinding implements ViewBinding {

    /**
     * The inflated view, cast to ConstraintLayout in bind; getRoot returns this same instance.
     */
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;
    public final VeilLayout veilBeforeGraduate;
    public final MaterialCardView cvEducationBeforeGraduate;
    public final ImageView ivEditEducationBeforeGraduate;
    public final ImageView ivEditTransferEducation;
    public final ImageView ivEditAcceptanceEducation;
    public final TextView tvOriginOfLevelEducation;
    public final TextView tvSchoolName;
    public final TextView tvSchoolAddress;
    public final TextView tvDateOfSttbOrDiploma;
    public final TextView tvNumberOfSttbOrDiploma;
    public final TextView tvFileOfSttbOrDiploma;
    public final TextView tvTimesOfLearning;
    public final TextView tvFromLevelEducation;
    public final TextView tvFromSchool;
    public final TextView tvTransferReason;
    public final TextView tvAtTheLevel;
    public final TextView tvDateAccepted;
    /**
     * Nested binding for the not_found child, built by EmptyStateBinding.bind rather than stored
     * as a bare view.
     */
    public final EmptyStateBinding notFound;

    /**
     * Stores each argument as given, with no null checks; bind is the path that ensures every one
     * is present.
     */
    public ActivityDetailEducationBeforeGraduateBinding(ConstraintLayout rootView, MaterialToolbar toolbar, VeilLayout veilBeforeGraduate, MaterialCardView cvEducationBeforeGraduate, ImageView ivEditEducationBeforeGraduate, ImageView ivEditTransferEducation, ImageView ivEditAcceptanceEducation, TextView tvOriginOfLevelEducation, TextView tvSchoolName, TextView tvSchoolAddress, TextView tvDateOfSttbOrDiploma, TextView tvNumberOfSttbOrDiploma, TextView tvFileOfSttbOrDiploma, TextView tvTimesOfLearning, TextView tvFromLevelEducation, TextView tvFromSchool, TextView tvTransferReason, TextView tvAtTheLevel, TextView tvDateAccepted, EmptyStateBinding notFound) {
        this.root = rootView;
        this.toolbar = toolbar;
        this.veilBeforeGraduate = veilBeforeGraduate;
        this.cvEducationBeforeGraduate = cvEducationBeforeGraduate;
        this.ivEditEducationBeforeGraduate = ivEditEducationBeforeGraduate;
        this.ivEditTransferEducation = ivEditTransferEducation;
        this.ivEditAcceptanceEducation = ivEditAcceptanceEducation;
        this.tvOriginOfLevelEducation = tvOriginOfLevelEducation;
        this.tvSchoolName = tvSchoolName;
        this.tvSchoolAddress = tvSchoolAddress;
        this.tvDateOfSttbOrDiploma = tvDateOfSttbOrDiploma;
        this.tvNumberOfSttbOrDiploma = tvNumberOfSttbOrDiploma;
        this.tvFileOfSttbOrDiploma = tvFileOfSttbOrDiploma;
        this.tvTimesOfLearning = tvTimesOfLearning;
        this.tvFromLevelEducation = tvFromLevelEducation;
        this.tvFromSchool = tvFromSchool;
        this.tvTransferReason = tvTransferReason;
        this.tvAtTheLevel = tvAtTheLevel;
        this.tvDateAccepted = tvDateAccepted;
        this.notFound = notFound;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root carries no parent layout params and is not attached
     * anywhere.
     */
    public static ActivityDetailEducationBeforeGraduateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDetailEducationBeforeGraduateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the layout root; with true it would
        // return the parent, which bind would then search and cast instead.
        View view = inflater.inflate(R.layout.activity_detail_education_before_graduate, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityDetailEducationBeforeGraduateBinding bind(View view) {
        // Declared outside the labeled block so that its last assigned value is still readable by
        // the throw after the block.
        int id;
        // Each failed lookup runs break missing, which skips the return and lands on the throw
        // below; reaching the return means all nineteen lookups succeeded.
        missing: {
            // Setting id before each lookup ties the error to the right view. If tv_school_name is
            // absent, id holds R.id.tv_school_name when the break runs, and the ten views after it
            // are never looked up.
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.veil_before_graduate;
            VeilLayout veilBeforeGraduate = ViewBindings.findChildViewById(view, id);
            if (veilBeforeGraduate == null) {
                break missing;
            }
            id = R.id.cv_education_before_graduate;
            MaterialCardView cvEducationBeforeGraduate = ViewBindings.findChildViewById(view, id);
            if (cvEducationBeforeGraduate == null) {
                break missing;
            }
            id = R.id.iv_edit_education_before_graduate;
            ImageView ivEditEducationBeforeGraduate = ViewBindings.findChildViewById(view, id);
            if (ivEditEducationBeforeGraduate == null) {
                break missing;
            }
            id = R.id.iv_edit_transfer_education;
            ImageView ivEditTransferEducation = ViewBindings.findChildViewById(view, id);
            if (ivEditTransferEducation == null) {
                break missing;
            }
            id = R.id.iv_edit_acceptance_education;
            ImageView ivEditAcceptanceEducation = ViewBindings.findChildViewById(view, id);
            if (ivEditAcceptanceEducation == null) {
                break missing;
            }
            id = R.id.tv_origin_of_level_education;
            TextView tvOriginOfLevelEducation = ViewBindings.findChildViewById(view, id);
            if (tvOriginOfLevelEducation == null) {
                break missing;
            }
            id = R.id.tv_school_name;
            TextView tvSchoolName = ViewBindings.findChildViewById(view, id);
            if (tvSchoolName == null) {
                break missing;
            }
            id = R.id.tv_school_address;
            TextView tvSchoolAddress = ViewBindings.findChildViewById(view, id);
            if (tvSchoolAddress == null) {
                break missing;
            }
            id = R.id.tv_date_of_sttb_or_diploma;
            TextView tvDateOfSttbOrDiploma = ViewBindings.findChildViewById(view, id);
            if (tvDateOfSttbOrDiploma == null) {
                break missing;
            }
            id = R.id.tv_number_of_sttb_or_diploma;
            TextView tvNumberOfSttbOrDiploma = ViewBindings.findChildViewById(view, id);
            if (tvNumberOfSttbOrDiploma == null) {
                break missing;
            }
            id = R.id.tv_file_of_sttb_or_diploma;
            TextView tvFileOfSttbOrDiploma = ViewBindings.findChildViewById(view, id);
            if (tvFileOfSttbOrDiploma == null) {
                break missing;
            }
            id = R.id.tv_times_of_learning;
            TextView tvTimesOfLearning = ViewBindings.findChildViewById(view, id);
            if (tvTimesOfLearning == null) {
                break missing;
            }
            id = R.id.tv_from_level_education;
            TextView tvFromLevelEducation = ViewBindings.findChildViewById(view, id);
            if (tvFromLevelEducation == null) {
                break missing;
            }
            id = R.id.tv_from_school;
            TextView tvFromSchool = ViewBindings.findChildViewById(view, id);
            if (tvFromSchool == null) {
                break missing;
            }
            id = R.id.tv_transfer_reason;
            TextView tvTransferReason = ViewBindings.findChildViewById(view, id);
            if (tvTransferReason == null) {
                break missing;
            }
            id = R.id.tv_at_the_level;
            TextView tvAtTheLevel = ViewBindings.findChildViewById(view, id);
            if (tvAtTheLevel == null) {
                break missing;
            }
            id = R.id.tv_date_accepted;
            TextView tvDateAccepted = ViewBindings.findChildViewById(view, id);
            if (tvDateAccepted == null) {
                break missing;
            }
            id = R.id.not_found;
            // Looked up as a plain View first, so a missing include reports not_found the same way
            // as any other id.
            View notFoundView = ViewBindings.findChildViewById(view, id);
            if (notFoundView == null) {
                break missing;
            }
            // EmptyStateBinding.bind resolves the include's own child views.
            EmptyStateBinding notFound = EmptyStateBinding.bind(notFoundView);
            // The root must be a ConstraintLayout; any other root type makes this cast throw
            // ClassCastException.
            return new ActivityDetailEducationBeforeGraduateBinding((ConstraintLayout) view, toolbar, veilBeforeGraduate, cvEducationBeforeGraduate, ivEditEducationBeforeGraduate, ivEditTransferEducation, ivEditAcceptanceEducation, tvOriginOfLevelEducation, tvSchoolName, tvSchoolAddress, tvDateOfSttbOrDiploma, tvNumberOfSttbOrDiploma, tvFileOfSttbOrDiploma, tvTimesOfLearning, tvFromLevelEducation, tvFromSchool, tvTransferReason, tvAtTheLevel, tvDateAccepted, notFound);
        }
        // The message is the string ViewUtils.decryptString returns for this constant, followed by
        // the full resource name of the missing id, for example one ending in
        // ":id/tv_school_name".
        throw new NullPointerException(ViewUtils.decryptString(6531443748777072482L) + view.getResources().getResourceName(id));
    }
}
