/*
 * Binds the layout R.layout.activity_extracurricular to typed fields. The inflate methods build
 * the view tree and pass its root to bind. bind resolves eight required views in a fixed order,
 * wrapping the empty-state view in an EmptyStateBinding as it goes. Then it calls the constructor,
 * or it throws a NullPointerException naming the first id it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.EmptyStateBinding;
import com.dalrevo.educationalapp.android.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of R.layout.activity_extracurricular.
 */
public final class ExtracurricularBinding implements ViewBinding {
    /**
     * Private root, readable only through getRoot().
     */
    private final ConstraintLayout rootView;

    public final MaterialButton btnRegisterNow;
    public final MaterialCardView cvStudentInfo;
    public final ShapeableImageView ivBannerExtracurricular;
    public final EmptyStateBinding notFoundLayout;
    public final RecyclerView rvFollowedExtracurricular;
    public final MaterialToolbar toolbar;
    public final TextView tvSchoolNameAndGradeLevel;
    public final TextView tvStudentName;

    /**
     * Called by bind only after every lookup returned non-null; a direct caller gets no such
     * check.
     */
    public ExtracurricularBinding(ConstraintLayout rootView, MaterialButton btnRegisterNow, MaterialCardView cvStudentInfo, ShapeableImageView ivBannerExtracurricular, EmptyStateBinding notFoundLayout, RecyclerView rvFollowedExtracurricular, MaterialToolbar toolbar, TextView tvSchoolNameAndGradeLevel, TextView tvStudentName) {
        this.rootView = rootView;
        this.btnRegisterNow = btnRegisterNow;
        this.cvStudentInfo = cvStudentInfo;
        this.ivBannerExtracurricular = ivBannerExtracurricular;
        this.notFoundLayout = notFoundLayout;
        this.rvFollowedExtracurricular = rvFollowedExtracurricular;
        this.toolbar = toolbar;
        this.tvSchoolNameAndGradeLevel = tvSchoolNameAndGradeLevel;
        this.tvStudentName = tvStudentName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Returns an unattached tree, because the parent is null and attachToParent is false.
     */
    public static ExtracurricularBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent decides only whether the root is added to parent afterwards; inflation itself
     * never attaches.
     */
    public static ExtracurricularBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root even though it is not
        // attached yet.
        View root = inflater.inflate(R.layout.activity_extracurricular, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order: button, card, banner, empty-state view, list, toolbar, then two text views.
     * Only the first missing one is reported.
     */
    public static ExtracurricularBinding bind(View rootView) {
        // Stays the id of the last lookup attempted, so after a break it names the missing view.
        int id;
        missingId: {
            id = R.id.btn_register_now;
            MaterialButton btnRegisterNow = ViewBindings.findChildViewById(rootView, id);
            if (btnRegisterNow == null) {
                break missingId;
            }
            id = R.id.cv_student_info;
            MaterialCardView cvStudentInfo = ViewBindings.findChildViewById(rootView, id);
            if (cvStudentInfo == null) {
                break missingId;
            }
            id = R.id.iv_banner_extracurricular;
            ShapeableImageView ivBannerExtracurricular = ViewBindings.findChildViewById(rootView, id);
            if (ivBannerExtracurricular == null) {
                break missingId;
            }
            id = R.id.not_found_layout;
            View notFoundLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (notFoundLayoutView == null) {
                break missingId;
            }
            // A missing not_found_layout breaks out before this line, so bind is called here only
            // with a found view.
            EmptyStateBinding notFoundLayout = EmptyStateBinding.bind(notFoundLayoutView);
            id = R.id.rv_followed_extracurricular;
            RecyclerView rvFollowedExtracurricular = ViewBindings.findChildViewById(rootView, id);
            if (rvFollowedExtracurricular == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_school_name_and_grade_level;
            TextView tvSchoolNameAndGradeLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvSchoolNameAndGradeLevel == null) {
                break missingId;
            }
            id = R.id.tv_student_name;
            TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
            if (tvStudentName == null) {
                break missingId;
            }
            // Casts the root to ConstraintLayout; a root of any other type throws
            // ClassCastException.
            return new ExtracurricularBinding((ConstraintLayout) rootView, btnRegisterNow, cvStudentInfo, ivBannerExtracurricular, notFoundLayout, rvFollowedExtracurricular, toolbar, tvSchoolNameAndGradeLevel, tvStudentName);
        }
        // Resolves the id to its resource name for the message; for example a missing
        // tv_student_name is reported by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
