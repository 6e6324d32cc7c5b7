/*
 * Holds the achievement edit screen's apply and cancel buttons, detail input, delete icon and
 * toolbar, with a ConstraintLayout root; it only stores what its caller found.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views EditProfileStudentAchievementDataActivity.kt builds (its createBinding looks each one up and passes it here).
 */
public final class EditProfileStudentAchievementDataBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final MaterialButton btnApplyEdit;
    public final MaterialButton btnCancelEdit;
    public final CustomTextInput etDetailAchievementStudentData;
    public final ImageView ivDeleteAchievementStudentData;
    public final MaterialToolbar toolbar;

    /**
     * btnApplyEdit and btnCancelEdit share a type, so swapping them at the call site would compile
     * and put each button in the other's field. Nothing here is null-checked.
     */
    public EditProfileStudentAchievementDataBinding(ConstraintLayout rootView, MaterialButton btnApplyEdit, MaterialButton btnCancelEdit, CustomTextInput etDetailAchievementStudentData, ImageView ivDeleteAchievementStudentData, MaterialToolbar toolbar) {
        this.root = rootView;
        this.btnApplyEdit = btnApplyEdit;
        this.btnCancelEdit = btnCancelEdit;
        this.etDetailAchievementStudentData = etDetailAchievementStudentData;
        this.ivDeleteAchievementStudentData = ivDeleteAchievementStudentData;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
