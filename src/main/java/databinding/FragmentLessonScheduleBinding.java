/*
 * Wraps an already-inflated lesson-schedule root view and resolves its twelve required children by
 * resource id into final fields, so callers reach each view without repeated lookups. Instances
 * come from bind, which checks the ids one after another, wraps the included empty-state child in
 * its own EmptyStateBinding, and passes everything to the constructor. There is no inflate method
 * here, so the caller inflates the layout first and hands its root to bind.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.EmptyStateBinding;
import app.viewutil.ViewUtils;

import com.dalrevo.educationalapp.android.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for fragment_lesson_schedule (VelneViaFragment). bind throws NullPointerException naming
 * the first view the layout lacks.
 */
public final class FragmentLessonScheduleBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout; getRoot returns this same object.
     */
    public final ConstraintLayout root;
    public final MaterialButton btnSeeTodaySchedule;
    public final ConstraintLayout clHeaderVelneVia;
    public final MaterialCardView cvStudentInfo;
    public final LinearLayout llStudentInfo;
    /**
     * Not a raw view: the child found under not_found_layout is wrapped by EmptyStateBinding.bind,
     * so its own children are reached through this nested binding.
     */
    public final EmptyStateBinding notFoundLayout;
    public final RecyclerView rvLessonSchedules;
    public final SpinKitView spinKitView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView tvDate;
    public final TextView tvDateParent;
    public final TextView tvSchoolNameAndGradeLevel;
    public final TextView tvStudentName;

    /**
     * Stores each argument exactly as passed, with no null checks. bind calls it only after every
     * lookup has succeeded, but a direct caller gets whatever it passes, nulls included.
     */
    public FragmentLessonScheduleBinding(ConstraintLayout root, MaterialButton btnSeeTodaySchedule, ConstraintLayout clHeaderVelneVia,
            MaterialCardView cvStudentInfo, LinearLayout llStudentInfo, EmptyStateBinding notFoundLayout, RecyclerView rvLessonSchedules,
            SpinKitView spinKitView, SwipeRefreshLayout swipeRefresh, TextView tvDate, TextView tvDateParent,
            TextView tvSchoolNameAndGradeLevel, TextView tvStudentName) {
        this.root = root;
        this.btnSeeTodaySchedule = btnSeeTodaySchedule;
        this.clHeaderVelneVia = clHeaderVelneVia;
        this.cvStudentInfo = cvStudentInfo;
        this.llStudentInfo = llStudentInfo;
        this.notFoundLayout = notFoundLayout;
        this.rvLessonSchedules = rvLessonSchedules;
        this.spinKitView = spinKitView;
        this.swipeRefresh = swipeRefresh;
        this.tvDate = tvDate;
        this.tvDateParent = tvDateParent;
        this.tvSchoolNameAndGradeLevel = tvSchoolNameAndGradeLevel;
        this.tvStudentName = tvStudentName;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentLessonScheduleBinding bind(View view) {
        // id is reassigned before every lookup so that, when one fails, it still holds the id that
        // was not found and the final throw can name it. For example, if tv_date is absent, every
        // check before it has passed and id equals R.id.tv_date at the throw.
        int id = R.id.btn_see_today_schedule;
        MaterialButton btnSeeTodaySchedule = ViewBindings.findChildViewById(view, id);
        // Each lookup is nested inside the previous one's null check, so later views are searched
        // only after all earlier ones were found, and the first missing view ends the chain.
        if (btnSeeTodaySchedule != null) {
            id = R.id.cl_header_velne_via;
            ConstraintLayout clHeaderVelneVia = ViewBindings.findChildViewById(view, id);
            if (clHeaderVelneVia != null) {
                id = R.id.cv_student_info;
                MaterialCardView cvStudentInfo = ViewBindings.findChildViewById(view, id);
                if (cvStudentInfo != null) {
                    id = R.id.ll_student_info;
                    LinearLayout llStudentInfo = ViewBindings.findChildViewById(view, id);
                    if (llStudentInfo != null) {
                        id = R.id.not_found_layout;
                        View notFoundLayout = ViewBindings.findChildViewById(view, id);
                        if (notFoundLayout != null) {
                            // The included empty-state root is bound before the next lookup. This
                            // method only checks that the child exists; the views inside it are
                            // resolved by EmptyStateBinding.
                            EmptyStateBinding notFoundBinding = EmptyStateBinding.bind(notFoundLayout);
                            id = R.id.rv_lesson_schedules;
                            RecyclerView rvLessonSchedules = ViewBindings.findChildViewById(view, id);
                            if (rvLessonSchedules != null) {
                                id = R.id.spin_kit_view;
                                SpinKitView spinKitView = ViewBindings.findChildViewById(view, id);
                                if (spinKitView != null) {
                                    id = R.id.swipe_refresh;
                                    SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, id);
                                    if (swipeRefresh != null) {
                                        id = R.id.tv_date;
                                        TextView tvDate = ViewBindings.findChildViewById(view, id);
                                        if (tvDate != null) {
                                            id = R.id.tv_date_parent;
                                            TextView tvDateParent = ViewBindings.findChildViewById(view, id);
                                            if (tvDateParent != null) {
                                                id = R.id.tv_school_name_and_grade_level;
                                                TextView tvSchoolNameAndGradeLevel = ViewBindings.findChildViewById(view, id);
                                                if (tvSchoolNameAndGradeLevel != null) {
                                                    id = R.id.tv_student_name;
                                                    TextView tvStudentName = ViewBindings.findChildViewById(view, id);
                                                    if (tvStudentName != null) {
                                                        // The root is cast to ConstraintLayout, so a root of
                                                        // any other type fails here with ClassCastException
                                                        // even when all twelve children exist.
                                                        return new FragmentLessonScheduleBinding((ConstraintLayout) view, btnSeeTodaySchedule,
                                                                clHeaderVelneVia, cvStudentInfo, llStudentInfo, notFoundBinding, rvLessonSchedules,
                                                                spinKitView, swipeRefresh, tvDate, tvDateParent, tvSchoolNameAndGradeLevel, tvStudentName);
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
        }
        // Reached only when some lookup returned null. The message is the string returned by
        // ViewUtils.decryptString followed by the full resource name that getResourceName gives
        // for the failed id.
        throw new NullPointerException(ViewUtils.decryptString(6531431340616554338L).concat(view.getResources().getResourceName(id)));
    }
}
