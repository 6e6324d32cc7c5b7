package dialogs;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.databinding.DialogCustomActionBinding;
import app.databinding.DialogNumberPickerBinding;
import dialog.ActionDialog;

/**
 * The dialogs of CommonUtils by kind: 0 the custom action dialog (DialogCustomActionBinding),
 * 1 the two-wheel number picker (DialogNumberPickerBinding).
 */
public final class BindingDialog extends ActionDialog {

    public BindingDialog(int kind, Context context) {
        super(context, inflate(kind, context));
    }

    private static ViewBinding inflate(int kind, Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (kind == 1) {
            return DialogNumberPickerBinding.inflate(inflater);
        }
        return DialogCustomActionBinding.inflate(inflater);
    }
}
