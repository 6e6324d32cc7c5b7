/*
 * Routes a compound button's checked-state change to one of two address-editing screens. Kind 0
 * forwards to the parent address activity's same-address handler, and any other kind forwards to
 * the student activity's handler. Each call receives the stored binding, the stored activity, the
 * button and the new checked state. Because the casts happen only when the event fires, a
 * mismatched kind, binding or host goes unnoticed until the user toggles the control.
 */
package parentaddress;

import android.widget.CompoundButton;

import databinding.ActivityEditProfileParentAddressDataBinding;
import com.dalrevo.educationalapp.android.databinding.ActivityEditProfileStudentAddressDataBinding;

import app.ui.BaseActivity;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editAddressData.EditProfileParentAddressDataActivity;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editAddressData.EditProfileStudentAddressDataActivity;

import androidx.viewbinding.ViewBinding;

/**
 * Lớp phụ trợ cho parent address.
 */
public final class AddressCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 selects the parent screen, and every other value, including negatives, selects the student
     * screen.
     */
    public final int kind;
    public final BaseActivity host;
    /**
     * Must be the parent address binding when kind is 0 and the student one otherwise, and host
     * must be the matching activity, or the casts throw ClassCastException.
     */
    public final ViewBinding target;

    public AddressCheckListener(ViewBinding binding, BaseActivity baseActivity, int i) {
        this.kind = i;
        this.target = binding;
        this.host = baseActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.kind;
        BaseActivity baseActivity = this.host;
        ViewBinding binding = this.target;
        // Each branch is a single static call with no state kept between toggles, so the handlers
        // receive every change, including repeated ones.
        switch (i) {
            case 0:
                EditProfileParentAddressDataActivity.onSameAddressToggled((ActivityEditProfileParentAddressDataBinding) binding, (EditProfileParentAddressDataActivity) baseActivity, compoundButton, z);
                return;
            default:
                EditProfileStudentAddressDataActivity.onSameAddressChanged((ActivityEditProfileStudentAddressDataBinding) binding, (EditProfileStudentAddressDataActivity) baseActivity, compoundButton, z);
                return;
        }
    }
}
