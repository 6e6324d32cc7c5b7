/*
 * Forwards radio-group selection changes to a static handler on one of two profile-editing
 * screens, chosen by an integer code fixed at construction. The binding and the activity are
 * stored as supertypes and cast to the concrete form and activity only when a selection arrives.
 * The code, binding and activity passed to the constructor must therefore match each other.
 */
package app.profile.edit;

import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

import app.databinding.ParentEditForm;
import app.databinding.StudentPersonalDataForm;

import app.ui.BaseActivity;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.garbeNix.other.EditProfileParentOtherDataActivity;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.garbeNix.other.EditProfileStudentOtherPersonalDataActivity;

public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

    public final int type;

    public final ViewBinding target;
    public final BaseActivity activity;

    public CheckedChangeListener(ViewBinding vb, BaseActivity baseActivity, int type) {
        this.type = type;
        target = vb;
        activity = baseActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int t = type;
        BaseActivity baseActivity = activity;
        ViewBinding vb = target;
        // Only 0 selects the parent screen; every other value falls to the student screen. A
        // binding or activity of the wrong type therefore throws ClassCastException when the
        // selection changes, not when the listener is built.
        switch (t) {
            case 0:
                EditProfileParentOtherDataActivity.onOptionChecked((ParentEditForm) vb, (EditProfileParentOtherDataActivity) baseActivity, group, checkedId);
                break;
            default:
                EditProfileStudentOtherPersonalDataActivity.onOptionChecked((StudentPersonalDataForm) vb, (EditProfileStudentOtherPersonalDataActivity) baseActivity, group, checkedId);
                break;
        }
    }
}
