/*
 * One click handler class serves two controls of the form screen. The clickType chosen at
 * construction selects which static handler on FormGarveToActivity runs. Each handler receives the
 * activity, its view binding and the clicked view.
 */
package app.permit.application;

import android.view.View;

import com.dalrevo.educationalapp.android.databinding.ActivityFormGarveToBinding;

import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.form.FormGarveToActivity;

public final class FormActionClickListener implements View.OnClickListener {
    public final int clickType;
    public final FormGarveToActivity activity;
    public final ActivityFormGarveToBinding target;

    public FormActionClickListener(FormGarveToActivity activity, ActivityFormGarveToBinding target, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.clickType;
        FormGarveToActivity formGarveToActivity = this.activity;
        ActivityFormGarveToBinding activityBinding = this.target;
        // Only 0 is matched explicitly; any other clickType, not just 1, falls through to the
        // attachment-clearing handler.
        switch (type) {
            case 0:
                FormGarveToActivity.onDateFieldClick(formGarveToActivity, activityBinding, view);
                return;
            default:
                FormGarveToActivity.onClearAttachmentClick(formGarveToActivity, activityBinding, view);
                return;
        }
    }
}
