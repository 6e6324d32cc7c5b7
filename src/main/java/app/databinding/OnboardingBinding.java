package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The onboarding screen's binding as its page and click listeners name it: the skip button (as
 * the text it restyles) and the next button. databinding.ActivityOnboardingBinding, which
 * OnboardingActivity builds and hands to those listeners, extends it.
 */
public class OnboardingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView skipText;
    public final MaterialButton nextButton;

    public OnboardingBinding(ConstraintLayout root, TextView skipText, MaterialButton nextButton) {
        this.root = root;
        this.skipText = skipText;
        this.nextButton = nextButton;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
