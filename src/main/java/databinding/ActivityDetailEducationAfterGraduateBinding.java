/*
 * Gathers the after-graduate screen's views as final fields that are set once in the constructor.
 * There is no inflate or bind here, so every reference arrives already resolved, including the
 * nested GraduateHolderBinding, MutationHolderBinding and EmptyStateBinding.
 */
package databinding;

import android.view.View;
import app.databinding.EmptyStateBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.skydoves.androidveil.VeilLayout;

/**
 * Holds the views DetailEducationAfterGraduateActivity.kt builds (its createBinding looks each one up and passes it here).
 */
public final class ActivityDetailEducationAfterGraduateBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final MaterialCardView cvEducationAfterGraduate;
    public final EmptyStateBinding emptyState;
    public final GraduateHolderBinding graduateHolder;
    public final ImageView ivAddOrEditEducationAfterGraduate;
    public final LinearLayout llSchoolExitDate;
    public final MutationHolderBinding mutationHolder;
    public final MaterialToolbar toolbar;
    public final TextView tvSchoolExitDate;
    public final TextView tvStudentStatus;
    public final VeilLayout veilAfterGraduate;
    /** veilAfterGraduate under the name the load result handlers use. */
    public final VeilLayout loadingView;

    /**
     * No argument is checked, so a null passed here stays null in its field and only fails when a
     * caller first uses that field.
     */
    public ActivityDetailEducationAfterGraduateBinding(ConstraintLayout rootView, MaterialCardView cvEducationAfterGraduate, EmptyStateBinding emptyState, GraduateHolderBinding graduateHolder, ImageView ivAddOrEditEducationAfterGraduate, LinearLayout llSchoolExitDate, MutationHolderBinding mutationHolder, MaterialToolbar toolbar, TextView tvSchoolExitDate, TextView tvStudentStatus, VeilLayout veilAfterGraduate) {
        this.root = rootView;
        this.cvEducationAfterGraduate = cvEducationAfterGraduate;
        this.emptyState = emptyState;
        this.graduateHolder = graduateHolder;
        this.ivAddOrEditEducationAfterGraduate = ivAddOrEditEducationAfterGraduate;
        this.llSchoolExitDate = llSchoolExitDate;
        this.mutationHolder = mutationHolder;
        this.toolbar = toolbar;
        this.tvSchoolExitDate = tvSchoolExitDate;
        this.tvStudentStatus = tvStudentStatus;
        this.veilAfterGraduate = veilAfterGraduate;
        // Both fields point to one instance, and since both are final they can never diverge;
        // hiding or showing the veil through either name affects the same view.
        this.loadingView = veilAfterGraduate;
    }

    /**
     * Narrowing the return type to ConstraintLayout lets callers use layout-specific methods on
     * the root without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
