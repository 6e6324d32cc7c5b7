package dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.viewbinding.ViewBinding;

/**
 * A dialog whose content is a view binding (rootView). CommonUtils keeps the one on screen in
 * actionDialog / pickerDialog; dialogs.BindingDialog builds the bindings it shows.
 */
public class ActionDialog extends Dialog {

    public final ViewBinding rootView;

    public ActionDialog(Context context, ViewBinding rootView) {
        super(context);
        this.rootView = rootView;
        setContentView(rootView.getRoot());
    }

    /** Dismisses the dialog. */
    public final void close() {
        dismiss();
    }
}
