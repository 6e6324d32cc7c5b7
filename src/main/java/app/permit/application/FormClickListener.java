/*
 * One click handler class serves the two choices of the add-document bottom sheet. The clickType
 * fixed at construction picks the static activity handler, and that handler receives the sheet,
 * the activity and the clicked view.
 */
package app.permit.application;

import android.view.View;

import dialogs.AddDocumentBottomSheetDialog;

import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.form.FormGarveToActivity;

public final class FormClickListener implements View.OnClickListener {
    public final int clickType;
    public final AddDocumentBottomSheetDialog presenter;
    public final FormGarveToActivity activity;

    public FormClickListener(AddDocumentBottomSheetDialog presenter, FormGarveToActivity activity, int clickType) {
        this.clickType = clickType;
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.clickType;
        FormGarveToActivity formGarveToActivity = this.activity;
        AddDocumentBottomSheetDialog addDocumentBottomSheetDialog = this.presenter;
        // 0 routes to image picking; every other value routes to file browsing, so an unexpected
        // clickType still runs a handler rather than doing nothing.
        switch (type) {
            case 0:
                FormGarveToActivity.onPickImageClick(addDocumentBottomSheetDialog, formGarveToActivity, view);
                return;
            default:
                FormGarveToActivity.onBrowseFileClick(addDocumentBottomSheetDialog, formGarveToActivity, view);
                return;
        }
    }
}
