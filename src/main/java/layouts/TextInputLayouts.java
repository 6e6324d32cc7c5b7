package layouts;

import com.google.android.material.textfield.TextInputLayout;

/** Disables a dropdown's input layout (CustomDropdownCheckBox when not enabled). */
public final class TextInputLayouts {
    private TextInputLayouts() {
    }

    public static void disableLayout(TextInputLayout layout) {
        layout.setEnabled(false);
    }
}
