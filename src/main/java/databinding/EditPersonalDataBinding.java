/*
 * Holds a personal-data edit screen's views: a toolbar, two custom text inputs and an apply
 * button. The caller builds the holder from views it has already found, so this class does no
 * inflating or lookup itself.
 */
package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views EditProfileStudentMainPersonalDataActivity.kt builds (its createBinding looks each one up and passes it here).
 */
public final class EditPersonalDataBinding implements ViewBinding {

    /**
     * Public root, also returned by getRoot().
     */
    public final ConstraintLayout root;
    public final MaterialButton btnApplyEdit;
    public final CustomTextInput ctiStudentIdNumber;
    public final CustomTextInput ctiStudentName;
    public final MaterialToolbar toolbar;

    /**
     * Both CustomTextInput arguments have one type, so their order at the call site is the only
     * thing that keeps the student id and name inputs apart.
     */
    public EditPersonalDataBinding(ConstraintLayout rootView, MaterialButton btnApplyEdit, CustomTextInput ctiStudentIdNumber, CustomTextInput ctiStudentName, MaterialToolbar toolbar) {
        this.root = rootView;
        this.btnApplyEdit = btnApplyEdit;
        this.ctiStudentIdNumber = ctiStudentIdNumber;
        this.ctiStudentName = ctiStudentName;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
