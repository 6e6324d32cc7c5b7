package app.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput;

/**
 * The form part ResultHandler case 9 switches: two option blocks and a free-text input, one shown
 * per choice. No layout holds it and nothing builds that case, so the binding is
 * constructor-only.
 */
public final class OptionInputBinding implements ViewBinding {
    public final LinearLayout root;
    public final Option firstOptionLayout;
    public final Option secondOptionLayout;
    public final CustomTextInput otherInput;

    public OptionInputBinding(LinearLayout root, Option firstOptionLayout, Option secondOptionLayout, CustomTextInput otherInput) {
        this.root = root;
        this.firstOptionLayout = firstOptionLayout;
        this.secondOptionLayout = secondOptionLayout;
        this.otherInput = otherInput;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /** One option block. */
    public static final class Option implements ViewBinding {
        public final LinearLayout root;

        public Option(LinearLayout root) {
            this.root = root;
        }

        @Override
        public LinearLayout getRoot() {
            return root;
        }
    }
}
