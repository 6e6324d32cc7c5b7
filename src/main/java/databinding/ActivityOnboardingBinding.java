/*
 * Holds the onboarding screen's views on top of OnboardingBinding: the root and both buttons go to
 * the superclass constructor. This class adds fields for the skip button, page dots, language tabs
 * and pager.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.databinding.OnboardingBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Binding of activity_onboading (OnboardingActivity.createBinding looks the views up): next and
 * skip buttons, page dots, language tabs and the pager.
 */
public final class ActivityOnboardingBinding extends OnboardingBinding {
    public final MaterialButton skipButton;
    public final DotsIndicator pageIndicator;
    public final TabLayout languageTabs;
    public final ViewPager pager;

    public ActivityOnboardingBinding(ConstraintLayout root, MaterialButton nextButton, MaterialButton skipButton, DotsIndicator pageIndicator, TabLayout languageTabs, ViewPager pager) {
        // nextButton is kept only through this call, and the superclass receives skipButton ahead
        // of it, the reverse of this constructor's parameter order.
        super(root, skipButton, nextButton);
        this.skipButton = skipButton;
        this.pageIndicator = pageIndicator;
        this.languageTabs = languageTabs;
        this.pager = pager;
    }
}
