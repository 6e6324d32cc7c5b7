/*
 * Click listener for the two buttons of a CustomDropdownCheckBox selection dialog, chosen by kind.
 * Kind 0 passes the check box's selectedItems list to its positive-button callback. Any other kind
 * calls the negative-button callback with no arguments. In both cases an unset callback is
 * skipped, and the dialog is dismissed afterwards.
 */
package widgets.dropdown.listeners;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdownCheckBox;

import dialogs.AddDocumentBottomSheetDialog;

import app.functional.OneArgFunction;
import app.functional.ZeroArgFunction;


import util.functional.Checks;
import app.viewutil.ViewUtils;

public final class CheckBoxDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final CustomDropdownCheckBox checkBox;
    public final AddDocumentBottomSheetDialog dialog;

    public CheckBoxDialogClickListener(CustomDropdownCheckBox checkBox, AddDocumentBottomSheetDialog addDocumentBottomSheetDialog, int i) {
        this.kind = i;
        this.checkBox = checkBox;
        this.dialog = addDocumentBottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        AddDocumentBottomSheetDialog dialog = this.dialog;
        CustomDropdownCheckBox customDropdownCheckBox = this.checkBox;
        switch (this.kind) {
            case 0:
                int i = CustomDropdownCheckBox.DEFAULT_INDEX;
                Checks.checkParameter(customDropdownCheckBox, ViewUtils.decryptString(6532041569569970018L));
                Checks.checkParameter(dialog, ViewUtils.decryptString(6532041539505198946L));
                // The selectedItems field itself is passed, so the callback sees the selection as
                // CheckBoxItemClickListener's toggles left it.
                OneArgFunction oneArgFunction = customDropdownCheckBox.onPositiveButtonListener;
                if (oneArgFunction != null) {
                    oneArgFunction.invoke(customDropdownCheckBox.selectedItems);
                }
                // Dismissal comes after the callback, so the callback runs while the dialog is
                // still showing.
                dialog.dismiss();
                break;
            default:
                int i2 = CustomDropdownCheckBox.DEFAULT_INDEX;
                Checks.checkParameter(customDropdownCheckBox, ViewUtils.decryptString(6532041457900820322L));
                Checks.checkParameter(dialog, ViewUtils.decryptString(6532041427836049250L));
                // Cancel path: nothing here changes selectedItems; only the callback and the
                // dismissal happen.
                ZeroArgFunction zeroArgFunction = customDropdownCheckBox.onNegativeButtonListener;
                if (zeroArgFunction != null) {
                    zeroArgFunction.invoke();
                }
                dialog.dismiss();
                break;
        }
    }
}
