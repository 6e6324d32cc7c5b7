/*
 * Dispatches clicks from four form-screen controls to static handlers on FormGarveToActivity. The
 * clickType fixed at construction selects the handler, so one class serves all four buttons.
 */
package app.permit.application;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.form.FormGarveToActivity;

public final class FormNavClickListener implements View.OnClickListener {
    public final int clickType;
    public final FormGarveToActivity activity;

    public FormNavClickListener(FormGarveToActivity activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.clickType;
        FormGarveToActivity formGarveToActivity = this.activity;
        // Values 0 to 2 map to preview, file pick and send; any other value, including negatives,
        // goes to the back handler.
        switch (type) {
            case 0:
                FormGarveToActivity.onPreviewAttachmentClick(formGarveToActivity, view);
                return;
            case 1:
                FormGarveToActivity.onPickFileClick(formGarveToActivity, view);
                return;
            case 2:
                FormGarveToActivity.onSendClick(formGarveToActivity, view);
                return;
            default:
                FormGarveToActivity.onBackClick(formGarveToActivity, view);
                return;
        }
    }
}
