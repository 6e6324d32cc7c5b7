/*
 * Keeps the root ConstraintLayout and a custom text input field of a form screen. getRoot returns
 * the root given to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput;

import androidx.viewbinding.ViewBinding;

public final class TextInputScreenBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CustomTextInput inputField;

    public TextInputScreenBinding(ConstraintLayout root, MaterialButton actionButton, MaterialButton actionButton2, CustomTextInput inputField) {
        this.root = root;
        // No lookup or null check is done, so inputField is exactly the reference passed in.
        this.inputField = inputField;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
