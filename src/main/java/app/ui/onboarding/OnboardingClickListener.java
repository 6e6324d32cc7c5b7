/*
 * Routes a tap on one of the onboarding buttons to OnboardingActivity's static next or skip
 * handler, chosen by the position fixed at construction.
 */
package app.ui.onboarding;

import android.view.View;

import app.databinding.OnboardingBinding;

import com.dalrevo.educationalapp.android.modules.ui.onboarding.OnboardingActivity;

public final class OnboardingClickListener
implements View.OnClickListener
{
    /**
     * Fixed per instance, so one listener object is created for each button it serves.
     */
    public final int position;
    public final OnboardingBinding binding;
    public final OnboardingActivity activity;

    public OnboardingClickListener(OnboardingBinding binding, OnboardingActivity activity, int position) {
        this.position = position;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int n = this.position;
        OnboardingActivity onboardingActivity = this.activity;
        OnboardingBinding onboardingBinding = this.binding;
        // Position 0 is next (OnboardingActivity.setupView passes 0 for the next button, 1 for
        // skip); every other value, negatives included, goes to skip.
        switch (n) {
            default: {
                // The stored binding is cast to ActivityOnboardingBinding before the call, so a
                // binding of any other type throws ClassCastException on click.
                OnboardingActivity.performSkipClick((databinding.ActivityOnboardingBinding) onboardingBinding, onboardingActivity, view);
            }
            break;
            case 0: {
                OnboardingActivity.performNextClick((databinding.ActivityOnboardingBinding) onboardingBinding, onboardingActivity, view);
            }
            break;
        }
    }
}
