/*
 * Stores the extracurricular screen's views as its caller passes them. These include a nested
 * EmptyStateBinding for the not-found section, a RecyclerView list, a SpinKitView progress
 * indicator and two TextViews for student details. No lookup happens here, and getRoot returns the
 * ConstraintLayout typed as a plain View.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for fragment_extracurricular; ExtracurricularFragment.createBinding looks the views up
 * and builds it in this argument order.
 */
public final class FragmentExtracurricularBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnRegisterNow;
    public final MaterialCardView cvStudentInfo;
    /**
     * This is a nested binding rather than a view, so the empty-state views are reached through
     * its own fields.
     */
    public final EmptyStateBinding notFoundLayout;
    public final MaterialCardView overlayBannerExtracurricular;
    public final RecyclerView rvFollowedExtracurricular;
    public final SpinKitView spinKitProgress;
    public final TextView tvSchoolNameAndGradeLevel;
    public final TextView tvStudentName;

    /**
     * cvStudentInfo and overlayBannerExtracurricular are both MaterialCardView, and the two
     * TextViews share a type, so the compiler cannot catch a swapped order in the call. Nothing is
     * null-checked.
     */
    public FragmentExtracurricularBinding(ConstraintLayout root, MaterialButton btnRegisterNow, MaterialCardView cvStudentInfo,
            EmptyStateBinding notFoundLayout, MaterialCardView overlayBannerExtracurricular, RecyclerView rvFollowedExtracurricular,
            SpinKitView spinKitProgress, TextView tvSchoolNameAndGradeLevel, TextView tvStudentName) {
        this.root = root;
        this.btnRegisterNow = btnRegisterNow;
        this.cvStudentInfo = cvStudentInfo;
        this.notFoundLayout = notFoundLayout;
        this.overlayBannerExtracurricular = overlayBannerExtracurricular;
        this.rvFollowedExtracurricular = rvFollowedExtracurricular;
        this.spinKitProgress = spinKitProgress;
        this.tvSchoolNameAndGradeLevel = tvSchoolNameAndGradeLevel;
        this.tvStudentName = tvStudentName;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
