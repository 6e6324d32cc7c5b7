/*
 * Groups a ConstraintLayout and the button, dropdown and text inputs inside it into one immutable
 * holder. Nothing here inflates or searches for views, so whoever calls the constructor supplies
 * every reference, and EducationFormBinding carries an instance as its graduateHolder field.
 */
package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views EditStudentEducationAfterGraduateActivity.kt builds (its createBinding looks each one up and passes it here).
 */
public final class DateFieldBinding implements ViewBinding {

    /**
     * Public as well as returned by getRoot(); both give the same object, so callers may use
     * either.
     */
    public final ConstraintLayout root;
    public final MaterialButton btnChooseFileSttbOrDiploma;
    public final CustomDropdown dropdownIncomeRange;
    public final CustomTextInput etCompanyName;
    public final CustomTextInput etDateAccepted;
    public final CustomTextInput etFileOfSttbOrDiploma;
    public final CustomTextInput etNextSchoolAddress;
    public final CustomTextInput etNextSchoolName;
    public final CustomTextInput etNumberOfSttbOrDiploma;
    public final CustomTextInput etStartWorkingDate;

    /**
     * Only assigns the arguments, with no lookup or null check, so a null passed here stays null
     * in the public field and fails later, at first use.
     */
    public DateFieldBinding(ConstraintLayout rootView, MaterialButton btnChooseFileSttbOrDiploma, CustomDropdown dropdownIncomeRange, CustomTextInput etCompanyName, CustomTextInput etDateAccepted, CustomTextInput etFileOfSttbOrDiploma, CustomTextInput etNextSchoolAddress, CustomTextInput etNextSchoolName, CustomTextInput etNumberOfSttbOrDiploma, CustomTextInput etStartWorkingDate) {
        this.root = rootView;
        this.btnChooseFileSttbOrDiploma = btnChooseFileSttbOrDiploma;
        this.dropdownIncomeRange = dropdownIncomeRange;
        this.etCompanyName = etCompanyName;
        this.etDateAccepted = etDateAccepted;
        this.etFileOfSttbOrDiploma = etFileOfSttbOrDiploma;
        this.etNextSchoolAddress = etNextSchoolAddress;
        this.etNextSchoolName = etNextSchoolName;
        this.etNumberOfSttbOrDiploma = etNumberOfSttbOrDiploma;
        this.etStartWorkingDate = etStartWorkingDate;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the layout type
     * without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
