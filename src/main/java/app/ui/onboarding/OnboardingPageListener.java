/*
 * Restyles the onboarding skip text and next button each time a page is selected, using only the
 * page index. Colours alternate by parity, the next button is hidden on the first page, and page 3
 * gets its own look. Scroll callbacks do nothing.
 */
package app.ui.onboarding;

import android.widget.TextView;

import app.databinding.OnboardingBinding;
import app.ui.pager.PageChangeListener;
import app.views.ViewVisibility;

import com.google.android.material.button.MaterialButton;
import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.modules.ui.onboarding.OnboardingActivity;

public final class OnboardingPageListener implements PageChangeListener {
    public final OnboardingBinding binding;
    public final OnboardingActivity activity;

    public OnboardingPageListener(OnboardingBinding onboardingBinding, OnboardingActivity onboardingActivity) {
        this.binding = onboardingBinding;
        this.activity = onboardingActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        // even and odd pages use swapped colours
        if (position % 2 == 0) {
            // Even pages get blue skip text on a white background and white next-button text.
            this.binding.skipText.setTextColor(this.activity.getResources().getColorStateList(R.color.primary_base_blue, null));
            OnboardingBinding onboardingBinding = this.binding;
            onboardingBinding.skipText.setBackgroundColor(this.activity.getResources().getColor(R.color.white, null));
            MaterialButton materialButton = this.binding.nextButton;
            materialButton.setTextColor(this.activity.getResources().getColor(R.color.white, null));
        } else {
            // Odd pages invert the even styling: white skip text on blue and blue next-button
            // text.
            this.binding.skipText.setTextColor(this.activity.getResources().getColorStateList(R.color.white, null));
            OnboardingBinding onboardingBinding2 = this.binding;
            onboardingBinding2.skipText.setBackgroundColor(this.activity.getResources().getColor(R.color.primary_base_blue, null));
            MaterialButton materialButton2 = this.binding.nextButton;
            materialButton2.setTextColor(this.activity.getResources().getColor(R.color.primary_base_blue, null));
        }
        // The button is hidden on page 0 and shown from page 1 on; for example, position 2 shows
        // it with the even colours.
        if (position >= 1) {
            MaterialButton materialButton3 = this.binding.nextButton;
            ViewVisibility.show(materialButton3);
        } else {
            MaterialButton materialButton5 = this.binding.nextButton;
            ViewVisibility.hide(materialButton5);
        }
        // Runs after the parity and visibility steps so it overrides them. Page 3 is odd, so the
        // skip text first turns white on blue and the button is shown; this block then restores
        // blue on white and hides the button, while the button's text colour keeps its odd value.
        if (position == 3) {
            TextView textView = this.binding.skipText;
            textView.setTextColor(this.activity.getResources().getColorStateList(R.color.primary_base_blue, null));
            OnboardingBinding onboardingBinding3 = this.binding;
            onboardingBinding3.skipText.setBackgroundColor(this.activity.getResources().getColor(R.color.white, null));
            MaterialButton materialButton7 = this.binding.nextButton;
            ViewVisibility.hide(materialButton7);
        }
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }
}
