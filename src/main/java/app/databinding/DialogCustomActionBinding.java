/*
 * Inflates the custom action dialog layout and checks that its six child views exist before
 * returning them as typed fields. inflate looks each view up in a fixed order: icon, title,
 * message, description, negative button, positive button. It builds the binding only when all six
 * are found. The constructor is private, so inflate is the only way to obtain an instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevo.educationalapp.android.R;
import com.google.android.material.button.MaterialButton;

/** Binding of dialog_custom_action, the dialog of CommonUtils.showCustomDialog. */
public final class DialogCustomActionBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView descriptionText;
    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;

    private DialogCustomActionBinding(LinearLayout root, ImageView iconImage, TextView titleText, TextView messageText, TextView descriptionText, MaterialButton negativeButton, MaterialButton positiveButton) {
        this.root = root;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.descriptionText = descriptionText;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    public static DialogCustomActionBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the caller must place the
        // returned root itself.
        View root = inflater.inflate(R.layout.dialog_custom_action, null, false);
        // id always holds the id currently being checked, so the throw below reports that one;
        // e.g. if the title is absent, id is tv_dialog_title when control falls out of the nested
        // ifs.
        int id = R.id.iv_dialog_icon;
        ImageView iconImage = ViewBindings.findChildViewById(root, id);
        if (iconImage != null) {
            id = R.id.tv_dialog_title;
            TextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText != null) {
                id = R.id.tv_dialog_message;
                TextView messageText = ViewBindings.findChildViewById(root, id);
                if (messageText != null) {
                    id = R.id.tv_dialog_description;
                    TextView descriptionText = ViewBindings.findChildViewById(root, id);
                    if (descriptionText != null) {
                        id = R.id.btn_dialog_negative;
                        MaterialButton negativeButton = ViewBindings.findChildViewById(root, id);
                        if (negativeButton != null) {
                            id = R.id.btn_dialog_positive;
                            MaterialButton positiveButton = ViewBindings.findChildViewById(root, id);
                            if (positiveButton != null) {
                                // The cast assumes the layout's root element is a LinearLayout;
                                // any other root type throws ClassCastException here instead of
                                // the missing-view error.
                                return new DialogCustomActionBinding((LinearLayout) root, iconImage, titleText, messageText, descriptionText, negativeButton, positiveButton);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; later views are never searched, so only the
        // first missing one is named.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
