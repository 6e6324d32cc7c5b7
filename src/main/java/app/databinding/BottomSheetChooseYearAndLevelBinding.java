/*
 * Binds a bottom sheet for choosing an academic year and level. It holds two dropdowns, apply and
 * cancel buttons, and an info card with a period-start label. bind() resolves the six ids in order
 * and throws a NullPointerException with the resource name of the first missing id. If all six are
 * found, it wraps them with the root. Several views are also exposed under extra field names, and
 * the constructor assigns each extra field from the same argument as its primary field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of R.layout.bottomsheet_choose_year_and_level_layout: one field per view the screen uses, looked up by id in bind().
 */
public final class BottomSheetChooseYearAndLevelBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * The level dropdown is reachable under three names: this field, levelSpinner and
     * dropdownLevel. All three are assigned the same argument.
     */
    public final CustomDropdown autoCompleteLevelOfAcademic;
    public final CustomDropdown autoCompleteYearsOfAcademic;
    public final MaterialButton btnApply;
    /**
     * btnCancel has no second name, unlike btnApply.
     */
    public final MaterialButton btnCancel;
    public final MaterialCardView cvInfoPeriod;
    public final TextView tvInfoPeriodStart;
    /** The same view as autoCompleteLevelOfAcademic, under the name the minified callers read. */
    public final CustomDropdown levelSpinner;
    /** The same view as autoCompleteLevelOfAcademic, under the name the minified callers read. */
    public final CustomDropdown dropdownLevel;
    /** The same view as autoCompleteYearsOfAcademic, under the name the minified callers read. */
    public final CustomDropdown dropdownAcademicYear;
    /** The same view as tvInfoPeriodStart, under the name the minified callers read. */
    public final TextView tvPeriodStart;
    /** The same view as btnApply, under the name the minified callers read. */
    public final MaterialButton btnSubmit;

    public BottomSheetChooseYearAndLevelBinding(ConstraintLayout rootView, CustomDropdown autoCompleteLevelOfAcademic, CustomDropdown autoCompleteYearsOfAcademic, MaterialButton btnApply, MaterialButton btnCancel, MaterialCardView cvInfoPeriod, TextView tvInfoPeriodStart) {
        this.rootView = rootView;
        this.autoCompleteLevelOfAcademic = autoCompleteLevelOfAcademic;
        this.autoCompleteYearsOfAcademic = autoCompleteYearsOfAcademic;
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
        this.cvInfoPeriod = cvInfoPeriod;
        this.tvInfoPeriodStart = tvInfoPeriodStart;
        // The alias assignments copy references, not views. Since every field is final, each alias
        // stays the same view as its primary field for the binding's lifetime.
        this.levelSpinner = autoCompleteLevelOfAcademic;
        this.dropdownLevel = autoCompleteLevelOfAcademic;
        this.dropdownAcademicYear = autoCompleteYearsOfAcademic;
        this.tvPeriodStart = tvInfoPeriodStart;
        this.btnSubmit = btnApply;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BottomSheetChooseYearAndLevelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater attaches nothing; the parent only shapes the layout params. attachToParent true
     * then calls addView on the parent, so it must not be null.
     */
    public static BottomSheetChooseYearAndLevelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottomsheet_choose_year_and_level_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetChooseYearAndLevelBinding bind(View rootView) {
        // Whichever lookup fails leaves its id here. For example, if btn_cancel is absent, both
        // dropdowns and btn_apply resolve first, and the exception carries the resource name of
        // btn_cancel.
        int id;
        missingId: {
            id = R.id.auto_complete_level_of_academic;
            CustomDropdown autoCompleteLevelOfAcademic = ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteLevelOfAcademic == null) {
                break missingId;
            }
            id = R.id.auto_complete_years_of_academic;
            CustomDropdown autoCompleteYearsOfAcademic = ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteYearsOfAcademic == null) {
                break missingId;
            }
            id = R.id.btn_apply;
            MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }
            id = R.id.btn_cancel;
            MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.cv_info_period;
            MaterialCardView cvInfoPeriod = ViewBindings.findChildViewById(rootView, id);
            if (cvInfoPeriod == null) {
                break missingId;
            }
            id = R.id.tv_info_period_start;
            TextView tvInfoPeriodStart = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoPeriodStart == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout. A layout whose top element has another type
            // throws a ClassCastException here.
            return new BottomSheetChooseYearAndLevelBinding((ConstraintLayout) rootView, autoCompleteLevelOfAcademic, autoCompleteYearsOfAcademic, btnApply, btnCancel, cvInfoPeriod, tvInfoPeriodStart);
        }
        throw new NullPointerException(rootView.getResources().getResourceName(id));
    }
}
