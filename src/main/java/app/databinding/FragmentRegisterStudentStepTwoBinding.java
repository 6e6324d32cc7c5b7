package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of R.layout.fragment_register_student_step_two: one field per view the screen uses, looked up by id in bind().
 */
public final class FragmentRegisterStudentStepTwoBinding implements ViewBinding {
    private final ScrollView rootView;
    public final CustomDropdown autoCompleteClassDestination;
    public final CustomDropdown autoCompleteClassDestination2;
    public final CustomDropdown autoCompleteLevelOfAcademic;
    public final CustomDropdown autoCompleteSchoolDestination;
    public final CustomDropdown autoCompleteSchoolDestination2;
    public final CustomDropdown autoCompleteSchoolProgram;
    public final CustomDropdown autoCompleteSchoolProgram2;
    public final CustomDropdown autoCompleteYearsOfAcademic;
    public final MaterialCardView cvInfoPeriod;
    public final LinearLayout llRegistrationProgress;
    public final LinearLayout overlayBannerCardRegisterBpk;
    public final ScrollView svContent;
    public final TextView tvInfoPeriodStart;
    /** The same view as autoCompleteYearsOfAcademic, under the name the minified callers read. */
    public final CustomDropdown academicYear;
    /** The same view as autoCompleteLevelOfAcademic, under the name the minified callers read. */
    public final CustomDropdown academicLevel;
    /** The same view as autoCompleteSchoolProgram, under the name the minified callers read. */
    public final CustomDropdown program1;
    /** The same view as autoCompleteSchoolDestination, under the name the minified callers read. */
    public final CustomDropdown destination1;
    /** The same view as autoCompleteClassDestination, under the name the minified callers read. */
    public final CustomDropdown classDestination1;
    /** The same view as autoCompleteSchoolProgram2, under the name the minified callers read. */
    public final CustomDropdown program2;
    /** The same view as autoCompleteSchoolDestination2, under the name the minified callers read. */
    public final CustomDropdown destination2;
    /** The same view as autoCompleteClassDestination2, under the name the minified callers read. */
    public final CustomDropdown classDestination2;
    /** The same view as autoCompleteYearsOfAcademic, under the name the minified callers read. */
    public final CustomDropdown yearDropdown;
    /** The same view as autoCompleteLevelOfAcademic, under the name the minified callers read. */
    public final CustomDropdown levelDropdown;
    /** The same view as autoCompleteSchoolProgram, under the name the minified callers read. */
    public final CustomDropdown firstProgramDropdown;
    /** The same view as autoCompleteSchoolProgram2, under the name the minified callers read. */
    public final CustomDropdown secondProgramDropdown;
    /** The same view as autoCompleteSchoolDestination, under the name the minified callers read. */
    public final CustomDropdown firstSchoolDropdown;
    /** The same view as autoCompleteSchoolDestination2, under the name the minified callers read. */
    public final CustomDropdown secondSchoolDropdown;
    /** The same view as autoCompleteClassDestination, under the name the minified callers read. */
    public final CustomDropdown firstClassDropdown;
    /** The same view as autoCompleteClassDestination2, under the name the minified callers read. */
    public final CustomDropdown secondClassDropdown;
    /** The same view as cvInfoPeriod, under the name the minified callers read. */
    public final MaterialCardView periodStartContainer;
    /** The same view as tvInfoPeriodStart, under the name the minified callers read. */
    public final TextView periodStartText;
    /** The same view as svContent, under the name the minified callers read. */
    public final ScrollView scrollView;

    public FragmentRegisterStudentStepTwoBinding(ScrollView rootView, CustomDropdown autoCompleteClassDestination, CustomDropdown autoCompleteClassDestination2, CustomDropdown autoCompleteLevelOfAcademic, CustomDropdown autoCompleteSchoolDestination, CustomDropdown autoCompleteSchoolDestination2, CustomDropdown autoCompleteSchoolProgram, CustomDropdown autoCompleteSchoolProgram2, CustomDropdown autoCompleteYearsOfAcademic, MaterialCardView cvInfoPeriod, LinearLayout llRegistrationProgress, LinearLayout overlayBannerCardRegisterBpk, ScrollView svContent, TextView tvInfoPeriodStart) {
        this.rootView = rootView;
        this.autoCompleteClassDestination = autoCompleteClassDestination;
        this.autoCompleteClassDestination2 = autoCompleteClassDestination2;
        this.autoCompleteLevelOfAcademic = autoCompleteLevelOfAcademic;
        this.autoCompleteSchoolDestination = autoCompleteSchoolDestination;
        this.autoCompleteSchoolDestination2 = autoCompleteSchoolDestination2;
        this.autoCompleteSchoolProgram = autoCompleteSchoolProgram;
        this.autoCompleteSchoolProgram2 = autoCompleteSchoolProgram2;
        this.autoCompleteYearsOfAcademic = autoCompleteYearsOfAcademic;
        this.cvInfoPeriod = cvInfoPeriod;
        this.llRegistrationProgress = llRegistrationProgress;
        this.overlayBannerCardRegisterBpk = overlayBannerCardRegisterBpk;
        this.svContent = svContent;
        this.tvInfoPeriodStart = tvInfoPeriodStart;
        this.academicYear = autoCompleteYearsOfAcademic;
        this.academicLevel = autoCompleteLevelOfAcademic;
        this.program1 = autoCompleteSchoolProgram;
        this.destination1 = autoCompleteSchoolDestination;
        this.classDestination1 = autoCompleteClassDestination;
        this.program2 = autoCompleteSchoolProgram2;
        this.destination2 = autoCompleteSchoolDestination2;
        this.classDestination2 = autoCompleteClassDestination2;
        this.yearDropdown = autoCompleteYearsOfAcademic;
        this.levelDropdown = autoCompleteLevelOfAcademic;
        this.firstProgramDropdown = autoCompleteSchoolProgram;
        this.secondProgramDropdown = autoCompleteSchoolProgram2;
        this.firstSchoolDropdown = autoCompleteSchoolDestination;
        this.secondSchoolDropdown = autoCompleteSchoolDestination2;
        this.firstClassDropdown = autoCompleteClassDestination;
        this.secondClassDropdown = autoCompleteClassDestination2;
        this.periodStartContainer = cvInfoPeriod;
        this.periodStartText = tvInfoPeriodStart;
        this.scrollView = svContent;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentRegisterStudentStepTwoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRegisterStudentStepTwoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_register_student_step_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRegisterStudentStepTwoBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.auto_complete_class_destination;
            CustomDropdown autoCompleteClassDestination = ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteClassDestination == null) {
                break missingId;
            }
            id = R.id.auto_complete_class_destination_2;
            CustomDropdown autoCompleteClassDestination2 = ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteClassDestination2 == null) {
                break missingId;
            }
            id = R.id.auto_complete_level_of_academic;
            CustomDropdown autoCompleteLevelOfAcademic = ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteLevelOfAcademic == null) {
                break missingId;
            }
            id = R.id.auto_complete_school_destination;
            CustomDropdown autoCompleteSchoolDestination = ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteSchoolDestination == null) {
                break missingId;
            }
            id = R.id.auto_complete_school_destination_2;
            CustomDropdown autoCompleteSchoolDestination2 = ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteSchoolDestination2 == null) {
                break missingId;
            }
            id = R.id.auto_complete_school_program;
            CustomDropdown autoCompleteSchoolProgram = ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteSchoolProgram == null) {
                break missingId;
            }
            id = R.id.auto_complete_school_program_2;
            CustomDropdown autoCompleteSchoolProgram2 = ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteSchoolProgram2 == null) {
                break missingId;
            }
            id = R.id.auto_complete_years_of_academic;
            CustomDropdown autoCompleteYearsOfAcademic = ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteYearsOfAcademic == null) {
                break missingId;
            }
            id = R.id.cv_info_period;
            MaterialCardView cvInfoPeriod = ViewBindings.findChildViewById(rootView, id);
            if (cvInfoPeriod == null) {
                break missingId;
            }
            id = R.id.ll_registration_progress;
            LinearLayout llRegistrationProgress = ViewBindings.findChildViewById(rootView, id);
            if (llRegistrationProgress == null) {
                break missingId;
            }
            id = R.id.overlay_banner_card_register_bpk;
            LinearLayout overlayBannerCardRegisterBpk = ViewBindings.findChildViewById(rootView, id);
            if (overlayBannerCardRegisterBpk == null) {
                break missingId;
            }
            ScrollView svContent = (ScrollView) rootView;
            id = R.id.tv_info_period_start;
            TextView tvInfoPeriodStart = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoPeriodStart == null) {
                break missingId;
            }
            return new FragmentRegisterStudentStepTwoBinding((ScrollView) rootView, autoCompleteClassDestination, autoCompleteClassDestination2, autoCompleteLevelOfAcademic, autoCompleteSchoolDestination, autoCompleteSchoolDestination2, autoCompleteSchoolProgram, autoCompleteSchoolProgram2, autoCompleteYearsOfAcademic, cvInfoPeriod, llRegistrationProgress, overlayBannerCardRegisterBpk, svContent, tvInfoPeriodStart);
        }
        throw new NullPointerException(rootView.getResources().getResourceName(id));
    }
}
