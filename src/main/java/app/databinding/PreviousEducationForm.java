/*
 * Binds the screen for editing previous-education data: a toolbar, one dropdown, six text inputs
 * and two buttons under a ConstraintLayout root. inflate inflates the layout unattached,
 * optionally adds it to the parent, then calls bind, which can also wrap a tree inflated
 * elsewhere. bind fetches the ten children in a fixed order and builds the binding only when every
 * lookup is non-null. Otherwise it throws, and the message is built from a decoded prefix followed
 * by the failing id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.viewutil.ViewUtils;
import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of activity_edit_profile_student_previous_education.xml: inflate looks up each view the screen uses and throws naming the first
 * missing id (its fields are the names the callers use).
 */
public final class PreviousEducationForm implements ViewBinding {

    /**
     * This is the only reference to the root; getRoot returns it directly, so there is no separate
     * private copy to keep in step.
     */
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;
    /**
     * Each child field is non-null when the instance comes from bind, which aborts on the first
     * null lookup. The constructor accepts whatever it is given.
     */
    public final CustomDropdown dropdownOriginEducationLevel;
    public final CustomTextInput etSchoolName;
    public final CustomTextInput etSchoolAddress;
    public final CustomTextInput etDateOfSttbOrDiploma;
    public final CustomTextInput etNumberOfSttbOrDiploma;
    public final CustomTextInput etFileOfSttbOrDiploma;
    public final MaterialButton btnChooseFileSttbOrDiploma;
    public final CustomTextInput etTimesOfLearning;
    public final MaterialButton btnApplyEdit;

    /**
     * Seven of the ten child parameters share a type with a neighbour (six CustomTextInput, two
     * MaterialButton), so swapped arguments still compile. bind passes them in exactly this order.
     */
    public PreviousEducationForm(ConstraintLayout rootView, MaterialToolbar toolbar, CustomDropdown dropdownOriginEducationLevel, CustomTextInput etSchoolName, CustomTextInput etSchoolAddress, CustomTextInput etDateOfSttbOrDiploma, CustomTextInput etNumberOfSttbOrDiploma, CustomTextInput etFileOfSttbOrDiploma, MaterialButton btnChooseFileSttbOrDiploma, CustomTextInput etTimesOfLearning, MaterialButton btnApplyEdit) {
        this.root = rootView;
        this.toolbar = toolbar;
        this.dropdownOriginEducationLevel = dropdownOriginEducationLevel;
        this.etSchoolName = etSchoolName;
        this.etSchoolAddress = etSchoolAddress;
        this.etDateOfSttbOrDiploma = etDateOfSttbOrDiploma;
        this.etNumberOfSttbOrDiploma = etNumberOfSttbOrDiploma;
        this.etFileOfSttbOrDiploma = etFileOfSttbOrDiploma;
        this.btnChooseFileSttbOrDiploma = btnChooseFileSttbOrDiploma;
        this.etTimesOfLearning = etTimesOfLearning;
        this.btnApplyEdit = btnApplyEdit;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static PreviousEducationForm inflate(LayoutInflater inflater) {
        // A null parent means no layout params are derived from a parent and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static PreviousEducationForm inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // This inflates unattached even when attachToParent is true, so the view passed to bind is
        // the layout's own root. The parent only lends layout params here.
        View view = inflater.inflate(R.layout.activity_edit_profile_student_previous_education, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path, since addView is called on it.
            parent.addView(view);
        }
        return bind(view);
    }

    public static PreviousEducationForm bind(View view) {
        // Kept outside the labelled block so it still holds the failing id after a break.
        int id;
        missing: {
            id = R.id.toolbar;
            // The lookup searches only the children of view, so R.id.toolbar, an id also used by
            // ProspectStudentDataBinding, cannot resolve to another screen's toolbar. A root that
            // is not a ViewGroup fails here first.
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.dropdown_origin_education_level;
            // The result is cast to CustomDropdown by the generic return, so a different view
            // class under this id throws ClassCastException rather than breaking out.
            CustomDropdown dropdownOriginEducationLevel = ViewBindings.findChildViewById(view, id);
            if (dropdownOriginEducationLevel == null) {
                break missing;
            }
            id = R.id.et_school_name;
            CustomTextInput etSchoolName = ViewBindings.findChildViewById(view, id);
            if (etSchoolName == null) {
                break missing;
            }
            id = R.id.et_school_address;
            CustomTextInput etSchoolAddress = ViewBindings.findChildViewById(view, id);
            if (etSchoolAddress == null) {
                break missing;
            }
            id = R.id.et_date_of_sttb_or_diploma;
            CustomTextInput etDateOfSttbOrDiploma = ViewBindings.findChildViewById(view, id);
            if (etDateOfSttbOrDiploma == null) {
                break missing;
            }
            id = R.id.et_number_of_sttb_or_diploma;
            CustomTextInput etNumberOfSttbOrDiploma = ViewBindings.findChildViewById(view, id);
            if (etNumberOfSttbOrDiploma == null) {
                break missing;
            }
            id = R.id.et_file_of_sttb_or_diploma;
            CustomTextInput etFileOfSttbOrDiploma = ViewBindings.findChildViewById(view, id);
            if (etFileOfSttbOrDiploma == null) {
                break missing;
            }
            id = R.id.btn_choose_file_sttb_or_diploma;
            MaterialButton btnChooseFileSttbOrDiploma = ViewBindings.findChildViewById(view, id);
            if (btnChooseFileSttbOrDiploma == null) {
                break missing;
            }
            id = R.id.et_times_of_learning;
            CustomTextInput etTimesOfLearning = ViewBindings.findChildViewById(view, id);
            if (etTimesOfLearning == null) {
                break missing;
            }
            id = R.id.btn_apply_edit;
            MaterialButton btnApplyEdit = ViewBindings.findChildViewById(view, id);
            if (btnApplyEdit == null) {
                break missing;
            }
            // Reached only when all ten lookups succeed; the cast requires the layout root to be a
            // ConstraintLayout.
            return new PreviousEducationForm((ConstraintLayout) view, toolbar, dropdownOriginEducationLevel, etSchoolName, etSchoolAddress, etDateOfSttbOrDiploma, etNumberOfSttbOrDiploma, etFileOfSttbOrDiploma, btnChooseFileSttbOrDiploma, etTimesOfLearning, btnApplyEdit);
        }
        // The message is the string ViewUtils.decryptString returns for this fixed argument,
        // followed by the full resource name of the id that failed. For example, if only
        // btn_apply_edit is absent, the message ends in id/btn_apply_edit.
        throw new NullPointerException(ViewUtils.decryptString(6531443748777072482L) + view.getResources().getResourceName(id));
    }
}
