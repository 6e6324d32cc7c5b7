/*
 * Inflates the number picker dialog layout and returns its title, two NumberPickers and confirm
 * button as typed fields. inflate checks each view in order and throws on the first one absent.
 * The constructor is private, which leaves inflate as the only factory.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevo.educationalapp.android.R;
import com.google.android.material.button.MaterialButton;

/** Binding of dialog_number_picker, the dialog of CommonUtils.showNumberPickerDialog. */
public final class DialogNumberPickerBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView titleText;
    public final NumberPicker firstPicker;
    public final NumberPicker secondPicker;
    public final MaterialButton confirmButton;

    private DialogNumberPickerBinding(LinearLayout root, TextView titleText, NumberPicker firstPicker, NumberPicker secondPicker, MaterialButton confirmButton) {
        this.root = root;
        this.titleText = titleText;
        this.firstPicker = firstPicker;
        this.secondPicker = secondPicker;
        this.confirmButton = confirmButton;
    }

    public static DialogNumberPickerBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and the caller must attach it.
        View root = inflater.inflate(R.layout.dialog_number_picker, null, false);
        // Before each lookup, id is set to the view being sought, so the exception names the one
        // that failed; e.g. np_second if the title and first picker were found but the second
        // picker was not.
        int id = R.id.tv_picker_title;
        TextView titleText = ViewBindings.findChildViewById(root, id);
        if (titleText != null) {
            id = R.id.np_first;
            NumberPicker firstPicker = ViewBindings.findChildViewById(root, id);
            if (firstPicker != null) {
                id = R.id.np_second;
                NumberPicker secondPicker = ViewBindings.findChildViewById(root, id);
                if (secondPicker != null) {
                    id = R.id.btn_picker_confirm;
                    MaterialButton confirmButton = ViewBindings.findChildViewById(root, id);
                    if (confirmButton != null) {
                        return new DialogNumberPickerBinding((LinearLayout) root, titleText, firstPicker, secondPicker, confirmButton);
                    }
                }
            }
        }
        // getResourceName turns the int id into its full resource name for the message; this line
        // runs only after a failed null check.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
