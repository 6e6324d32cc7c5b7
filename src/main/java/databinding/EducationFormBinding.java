/*
 * Holds an education edit form: a student-status dropdown, a date input, an apply button, a
 * toolbar and two nested binding holders. The nested holders group further views, so fields are
 * read through them, for example graduateHolder.etCompanyName.
 */
package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views EditStudentEducationAfterGraduateActivity.kt builds (its createBinding looks each one up and passes it here).
 */
public final class EducationFormBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final MaterialButton btnApplyEdit;
    public final CustomDropdown dropdownStudentStatus;
    public final CustomTextInput etDateOutSchool;
    /**
     * A DateFieldBinding from this package, so its own public fields and root are reachable
     * through this one.
     */
    public final DateFieldBinding graduateHolder;
    /**
     * Named by its full package because it comes from app.databinding, not the databinding package
     * this class is in.
     */
    public final app.databinding.DropdownInputBinding mutationHolder;
    public final MaterialToolbar toolbar;

    /**
     * Stores both nested bindings as given; nothing checks that their roots lie inside rootView.
     */
    public EducationFormBinding(ConstraintLayout rootView, MaterialButton btnApplyEdit, CustomDropdown dropdownStudentStatus, CustomTextInput etDateOutSchool, DateFieldBinding graduateHolder, app.databinding.DropdownInputBinding mutationHolder, MaterialToolbar toolbar) {
        this.root = rootView;
        this.btnApplyEdit = btnApplyEdit;
        this.dropdownStudentStatus = dropdownStudentStatus;
        this.etDateOutSchool = etDateOutSchool;
        this.graduateHolder = graduateHolder;
        this.mutationHolder = mutationHolder;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
